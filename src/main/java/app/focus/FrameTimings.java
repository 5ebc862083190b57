/*
 * Collects timing samples in fixed 256-slot ring buffers, each paired with an AtomicInteger write
 * count and an AtomicLong last-time stamp. recordDelta writes the gap between calls, latestSamples
 * copies a buffer out in order, and formatFps turns such a copy into a frames-per-second string.
 * Slot writes and copies share one lock, while the counters are atomics read outside it;
 * resetCounters zeroes counters and stamps but leaves buffer contents in place.
 */
package app.focus;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class FrameTimings {
   public static final Object lock = new Object();
   public static final long[] frameDeltas = new long[256];
   public static final long[] tapDurations = new long[256];
   public static final long[] scrollDurations = new long[256];
   public static final long[] holdDurations = new long[256];
   public static final AtomicInteger frameIndex = new AtomicInteger(0);
   public static final AtomicInteger tapIndex = new AtomicInteger(0);
   public static final AtomicInteger scrollIndex = new AtomicInteger(0);
   public static final AtomicInteger holdIndex = new AtomicInteger(0);
   public static final AtomicLong lastFrameTime = new AtomicLong(0L);
   public static final AtomicLong lastTapTime = new AtomicLong(0L);
   public static final AtomicLong lastScrollTime = new AtomicLong(0L);
   public static final AtomicLong lastHoldTime = new AtomicLong(0L);
   public static final AtomicInteger droppedCount = new AtomicInteger(0);
   public static final AtomicInteger pendingFrame = new AtomicInteger(-1);
   public static final AtomicInteger lastFrameId = new AtomicInteger(-1);
   public static final AtomicInteger lastTapId = new AtomicInteger(-1);
   public static final AtomicInteger lastHoldId = new AtomicInteger(0);
   public static final AtomicLong lastStartTime = new AtomicLong(-1L);
   public static final AtomicInteger coalescedCount = new AtomicInteger(0);

   // Copies up to the last 256 samples of a ring buffer, oldest first.
   public static final long[] latestSamples(long[] samples, int count) {
      // count is the total number of writes, not the buffer size: with 300 writes the copy reads
      // slots 44..255 then 0..43; with 10 writes it reads 0..9.
      int size = count;
      if (count > 256) {
         size = 256;
      }

      if (size <= 0) {
         return new long[0];
      } else {
         long[] result = new long[size];
         synchronized (lock) {
            int start = count - size;
            if (start < 0) {
               start = 0;
            }

            for (int index = 0; index < size; index++) {
               result[index] = samples[(start + index) % 256];
            }

         }
         return result;
      }
   }

   public static final String formatFps(long[] samples) {
      if (samples.length != 0) {
         double average = la.m_2.T(samples);
         // If la.m_2.T yields 16.0 the result is "62.50"; an empty array or a value of 1.0 or less
         // gives "-1".
         if (!(average <= 1.0)) {
            return String.format("%.2f", Arrays.copyOf(new Object[]{1000.0D / average}, 1));
         }
      }

      return "-1";
   }

   public static final void recordDelta(long[] samples, AtomicInteger index, AtomicLong lastTime) {
      long now = SystemClock.elapsedRealtime();
      long previous = lastTime.getAndSet(now);
      // The first call after a reset only stores the time, since previous is 0, so N calls give
      // N-1 samples; a negative gap stores 0.
      if (previous > 0L) {
         int slot = index.getAndIncrement();
         synchronized (lock) {
            slot %= 256;
            long delta = now - previous;
            long value = delta;
            if (delta < 0L) {
               value = 0L;
            }

            samples[slot] = value;
         }
      }

   }

   /**
    * Indices restart at 0, so latestSamples returns nothing until new samples arrive; old buffer
    * values are overwritten as writing resumes.
    */
   public static final void resetCounters() {
      frameIndex.set(0);
      tapIndex.set(0);
      scrollIndex.set(0);
      holdIndex.set(0);
      lastFrameTime.set(0L);
      lastTapTime.set(0L);
      lastScrollTime.set(0L);
      lastHoldTime.set(0L);
      droppedCount.set(0);
      pendingFrame.set(-1);
      lastFrameId.set(-1);
      lastTapId.set(-1);
      lastHoldId.set(0);
      lastStartTime.set(-1L);
      coalescedCount.set(0);
   }

   // KeyEventHandler's and CatalogUiState's names: the raw-input samples (frameDeltas, frameIndex, lastFrameTime),
   // recordDelta, and the hold's GC count (lastStartTime, logged as GC_EVENTS_HOLD).
   public static final long[] keyStats = frameDeltas;
   public static final AtomicInteger frameStats = frameIndex;
   public static final AtomicLong scrollStats = lastFrameTime;
   public static final AtomicLong gcCountDelta = lastStartTime;

   /**
    * Records one gap exactly as recordDelta does, under the same first-call rule.
    */
   public static void resetStats(long[] samples, AtomicInteger index, AtomicLong lastTime) { recordDelta(samples, index, lastTime); }
}
