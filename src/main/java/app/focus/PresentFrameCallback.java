/*
 * Runs on the next Choreographer frame to measure input-to-present time. The gap since the pending
 * input's startedNs is added to the tracker's inputToPresentMs and logged as a PRESENT line with
 * its sequence and isFinal value.
 */
package app.focus;

import android.view.Choreographer;


import java.util.concurrent.atomic.AtomicLong;

public final class PresentFrameCallback implements Choreographer.FrameCallback {
    public final int isFinal;
    public final CacheEntry tracker;
    public final ya.s_2 view;

    public PresentFrameCallback(ya.s_2 deferredResult, CacheEntry cacheEntry, int i) {
        this.view = deferredResult;
        this.tracker = cacheEntry;
        this.isFinal = i;
    }

    @Override
    public final void doFrame(long j) {
        // Dividing the System.nanoTime gap by 1,000,000 truncates to whole milliseconds, so
        // 16,700,000 ns gives 16. The append and the log line both run under the tracker's
        // monitor.
        long elapsedMs = (System.nanoTime() - ((PendingInput) this.view.L).startedNs) / 1000000;
        synchronized (this.tracker) {
            this.tracker.inputToPresentMs.add(Long.valueOf(elapsedMs));
            AtomicLong atomicLong = FocusPerfTracker.requestSequence;
            CacheEntry cacheEntry = this.tracker;
            StringBuilder sb = new StringBuilder("PRESENT seq=");
            sb.append(((PendingInput) this.view.L).sequence);
            sb.append(" final=");
            sb.append(this.isFinal);
            sb.append(" inputToPresentMs=");
            sb.append(elapsedMs);
            FocusPerfTracker.appendLog(cacheEntry, sb.toString());
        }
    }
}
