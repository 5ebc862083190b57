/*
 * Collects timing samples into fixed 256-slot ring buffers. Each buffer is paired with an
 * AtomicInteger that counts every write, so a sample lands in slot count % 256 and the oldest are
 * overwritten. Timestamps are SystemClock.elapsedRealtime milliseconds kept in AtomicLongs, where
 * 0 means unset. startFrameTracking posts the FrameTimer callback once until reset removes it, and
 * that callback fills frameTimes every frame. Readers pass a buffer and its counter to snapshot,
 * then give the copy to percentile or formatFps.
 */
package app.focus;

import android.os.SystemClock;
import android.view.Choreographer;

import app.arrays.ByteScanner;
import app.db2.RangeUtils;
import app.ui.resources.Closeables;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class FrameMetrics {
    /**
     * Choreographer frame time in nanoseconds of the last frame FrameTimer saw. A value of 0 means
     * none yet, so the next frame only stores its time. This field is not atomic and is written by
     * startFrameTracking, reset and FrameTimer.
     */
    public static long lastFrameNanos;
    public static final Object LOCK = new Object();
    /**
     * Each buffer holds the latest 256 samples of one measure and only means something together
     * with its matching counter below, which keeps counting past 256.
     */
    public static final long[] frameIntervals = new long[256];
    public static final long[] scrollSamples = new long[256];
    public static final long[] frameGaps = new long[256];
    public static final long[] bindTimes = new long[256];
    public static final long[] dispatchTimes = new long[256];
    public static final long[] frameTimes = new long[256];
    public static final long[] presentLatencies = new long[256];
    public static final long[] keyLatencies = new long[256];
    public static final long[] focusGaps = new long[256];
    public static final long[] layoutTimes = new long[256];
    public static final long[] scrollGaps = new long[256];
    public static final AtomicInteger frameIntervalCount = new AtomicInteger(0);
    public static final AtomicInteger scrollCount = new AtomicInteger(0);
    public static final AtomicInteger frameGapCount = new AtomicInteger(0);
    public static final AtomicInteger bindCount = new AtomicInteger(0);
    public static final AtomicInteger dispatchCount = new AtomicInteger(0);
    public static final AtomicInteger frameCount = new AtomicInteger(0);
    public static final AtomicInteger presentCount = new AtomicInteger(0);
    public static final AtomicInteger keyCount = new AtomicInteger(0);
    public static final AtomicInteger focusGapCount = new AtomicInteger(0);
    public static final AtomicInteger layoutCount = new AtomicInteger(0);
    public static final AtomicInteger scrollGapCount = new AtomicInteger(0);
    /**
     * Last-seen times in elapsedRealtime milliseconds for recordDelta and recordFrame; 0 marks
     * unset, so the next delta is skipped.
     */
    public static final AtomicLong lastScrollNanos = new AtomicLong(0L);
    public static final AtomicLong scrollStartNanos = new AtomicLong(0L);
    public static final AtomicLong lastScrollFrameNanos = new AtomicLong(0L);
    public static final AtomicLong lastFrameGapNanos = new AtomicLong(0L);
    public static final AtomicLong lastFocusNanos = new AtomicLong(0L);
    public static final AtomicLong lastKeyNanos = new AtomicLong(0L);
    public static final AtomicBoolean frameTrackingActive = new AtomicBoolean(false);
    public static final FrameTimer frameCallback = new FrameTimer();

    /**
     * Copies at most the last 256 samples, oldest first. Example: count 300 gives 256 values
     * starting at slot 44, because writes 256 to 299 overwrote slots 0 to 43. Count 10 gives slots
     * 0 to 9, and count 0 gives an empty array.
     */
    public static long[] snapshot(long[] src, int count) {
        int iMin = Math.min(count, 256);
        if (iMin <= 0) {
            return new long[0];
        }
        long[] jArr = new long[iMin];
        synchronized (LOCK) {
            int iMax = count - iMin;
            if (iMax < 0) {
                iMax = 0;
            }
            for (int i = 0; i < iMin; i++) {
                jArr[i] = src[(iMax + i) % 256];
            }
        }
        return jArr;
    }

    /**
     * Copies the time of the latest startFrameTracking call into lastScrollNanos, or now when none
     * is stored. It then records the gap since the previous finish into scrollSamples.
     */
    public static void recordScrollFinish() {
        long now = SystemClock.elapsedRealtime();
        long j = scrollStartNanos.get();
        Long start = j;
        if (j <= 0) {
            start = null;
        }
        long startValue = start != null ? start.longValue() : now;
        lastScrollNanos.set(startValue);
        recordDelta(scrollSamples, scrollCount, lastScrollFrameNanos, now);
    }

    public static void recordInputLatency(long latencyMs) {
        if (latencyMs < 0) {
            latencyMs = 0;
        }
        recordSample(presentLatencies, presentCount, latencyMs);
    }

    /**
     * Records the interval since the previous call into frameIntervals, using scrollStartNanos as
     * the last time. compareAndSet lets only the first call post the callback, and zeroing
     * lastFrameNanos keeps its first frame from measuring against a stale time.
     */
    public static void startFrameTracking() {
        long now = SystemClock.elapsedRealtime();
        recordDelta(frameIntervals, frameIntervalCount, scrollStartNanos, now);
        if (frameTrackingActive.compareAndSet(false, true)) {
            lastFrameNanos = 0L;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /**
     * If a scroll start is stored, records now minus that start into focusGaps, clamped at 0. It
     * then records the gap since the previous call into frameGaps.
     */
    public static void recordFrame() {
        long now = SystemClock.elapsedRealtime();
        long j = lastScrollNanos.get();
        if (j > 0) {
            long j2 = now - j;
            if (j2 < 0) {
                j2 = 0;
            }
            recordSample(focusGaps, focusGapCount, j2);
        }
        recordDelta(frameGaps, frameGapCount, lastFrameGapNanos, now);
    }

    /**
     * Sorts a boxed copy and takes the element at (size - 1) * fraction, truncated, passed with
     * the last index to RangeUtils.limitTo. Example: 5 values at 0.95 give index 3. Empty input
     * returns -1.
     */
    public static long percentile(long[] values, double fraction) {
        if (values.length == 0) {
            return -1L;
        }
        Long[] boxed = ByteScanner.boxed(values);
        if (boxed.length > 1) {
            Arrays.sort(boxed);
        }
        List list = ByteScanner.asList(boxed);
        return ((Number) list.get(RangeUtils.limitTo((int) ((list.size() - 1) * fraction), Closeables.lastIndex(list)))).longValue();
    }

    /**
     * Treats samples as milliseconds per frame, so an average of 16 gives "62.50". Empty input or
     * an average of 1 or less returns "-1".
     */
    public static String formatFps(long[] samples) {
        if (!(!(samples.length == 0))) {
            return "-1";
        }
        double average = ByteScanner.average(samples);
        if (average <= 1.0d) {
            return "-1";
        }
        Object[] objArr = {Double.valueOf(1000.0d / average)};
        return String.format("%.2f", Arrays.copyOf(objArr, objArr.length));
    }

    public static void recordSample(long[] samples, AtomicInteger counter, long value) {
        int slot = counter.getAndIncrement();
        synchronized (LOCK) {
            samples[slot % 256] = value;
        }
    }

    /**
     * getAndSet stores the new time first, so the first call after reset only primes. A delta is
     * recorded only when an earlier time exists, and negative deltas become 0.
     */
    public static void recordDelta(long[] delta, AtomicInteger cnt, AtomicLong dataOut, long timestamp) {
        long previous = dataOut.getAndSet(timestamp);
        if (previous > 0) {
            long j = timestamp - previous;
            if (j < 0) {
                j = 0;
            }
            recordSample(delta, cnt, j);
        }
    }

    /**
     * Removes the frame callback only if tracking was active, then zeroes counters and times.
     * Buffer contents stay, but snapshot ignores them once the counters are 0.
     */
    public static void reset() {
        if (frameTrackingActive.compareAndSet(true, false)) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
        frameIntervalCount.set(0);
        scrollCount.set(0);
        frameGapCount.set(0);
        bindCount.set(0);
        dispatchCount.set(0);
        frameCount.set(0);
        presentCount.set(0);
        keyCount.set(0);
        focusGapCount.set(0);
        layoutCount.set(0);
        scrollGapCount.set(0);
        lastScrollNanos.set(0L);
        scrollStartNanos.set(0L);
        lastScrollFrameNanos.set(0L);
        lastFrameGapNanos.set(0L);
        lastFocusNanos.set(0L);
        lastKeyNanos.set(0L);
        lastFrameNanos = 0L;
    }

    // KeyPerfTrace's names: the lock, the key-down and focus-commit times (elapsedRealtime ms), recordSample and recordDelta.
    public static final Object lock = LOCK;
    public static final AtomicLong lastKeyTimeMs = lastKeyNanos;
    public static final AtomicLong lastFocusCommitMs = lastFocusNanos;

    public static void record(long[] samples, AtomicInteger counter, long value) { recordSample(samples, counter, value); }

    public static void recordInterval(long[] delta, AtomicInteger cnt, AtomicLong last, long timestamp) { recordDelta(delta, cnt, last, timestamp); }
}
