/*
 * Shared static state for one held D-pad key on the catalog. On each repeat KeyEventHandler sets
 * pendingSync, lastDirection and ready and sends on channel; the first repeat also flips
 * frameActive, copies the focused index into target, lastIndex and queued, and stores the ART GC
 * count in gcCount. finishFrame ends the hold once, stores the GC runs seen during it in
 * FrameTimings.gcCountDelta and records a trace event. reset clears the hold fields and two
 * KeyPerfTracer values. Every field is an atomic, so threads share them without locks.
 */
package app.focus;

import android.os.Debug;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class CatalogUiState {
    public static final AtomicBoolean pendingSync;
    public static final AtomicBoolean frameActive;
    public static final AtomicBoolean ready;

    public static final AtomicInteger lastDirection;

    public static final AtomicInteger eventCount;

    public static final AtomicInteger lastIndex;
    public static final AtomicInteger queued;
    public static final AtomicInteger target;
    public static final AtomicLong timestampNanos;
    public static final AtomicInteger threshold;
    public static final AtomicBoolean gcFlag;

    public static final ib.c_2 channel;

    public static final AtomicLong gcCount;

    static {
        frameActive = new AtomicBoolean(false);
        pendingSync = new AtomicBoolean(false);
        ready = new AtomicBoolean(false);
        lastDirection = new AtomicInteger(0);
        eventCount = new AtomicInteger(0);
        // -1 means no index captured yet; lastIndex, queued and target get the focused index when
        // a hold starts and go back to -1 in reset.
        lastIndex = new AtomicInteger(-1);
        queued = new AtomicInteger(-1);
        target = new AtomicInteger(-1);
        timestampNanos = new AtomicLong(0L);
        threshold = new AtomicInteger(80);
        gcFlag = new AtomicBoolean(false);
        channel = ib.j_2.a(-1, 6, null);
        // -1 means no start count was captured, which makes finishFrame report a delta of -1.
        gcCount = new AtomicLong(-1L);
    }

    public static void finishFrame() {
        pendingSync.set(false);
        // The compareAndSet lets only the first call after a hold start do the bookkeeping, so
        // later key-ups add no extra events; pendingSync is cleared either way.
        if (frameActive.compareAndSet(true, false)) {
            eventCount.incrementAndGet();
            gcFlag.set(false);
            long startCount = gcCount.get();
            String runtimeStat = Debug.getRuntimeStat("art.gc.gc-count");
            long delta = -1L;
            Long parsed;
            long currentCount;
            // A missing stat, or a string eb.q_2.A0 cannot turn into a Long, leaves currentCount
            // at -1.
            if (runtimeStat != null && (parsed = eb.q_2.A0(runtimeStat)) != null) {
                currentCount = parsed;
            } else {
                currentCount = -1L;
            }
            AtomicLong gcCountDelta = FrameTimings.gcCountDelta;
            // GC runs during the hold, clamped at zero; -1 when either count is unavailable.
            if (startCount >= 0L && currentCount >= 0L) {
                // For example a start count of 10 and a current count of 13 store 3; a current
                // count of 8 stores 0.
                long diff = currentCount - startCount;
                delta = diff < 0L ? 0L : diff;
            }
            gcCountDelta.set(delta);
            KeyPerfTracer.lastDumpTime.set(0L);
            // A lastDirection of 0, as after reset, counts as forward.
            boolean forward = lastDirection.get() >= 0;
            FocusNodeType zone = FocusedNodeState.getFocusedNode();
            AtomicInteger focusedIndex = FocusedNodeState.focusedIndex;
            KeyPerfTracer.recordEvent(false, forward, 13, zone, focusedIndex.get(), focusedIndex.get(), -1, -1, false, false, null, 0, 0, 0);
            channel.d(ka.r_2.a);
        }
    }

    /**
     * eventCount, threshold and channel are left as they are.
     */
    public static void reset() {
        frameActive.set(false);
        pendingSync.set(false);
        ready.set(false);
        lastDirection.set(0);
        lastIndex.set(-1);
        queued.set(-1);
        target.set(-1);
        timestampNanos.set(0L);
        gcFlag.set(false);
        gcCount.set(-1L);
        KeyPerfTracer.recordCount.set(0);
        KeyPerfTracer.lastDumpTime.set(0L);
    }

    /** Silences the focus trace log lines (KeyPerfTrace reads it as suppressLogs, the focus functions as logsSuppressed). */
    public static final AtomicBoolean suppressLogs = new AtomicBoolean(false);
    public static final AtomicBoolean logsSuppressed = suppressLogs;
}
