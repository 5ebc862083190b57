/*
 * Runs on the frame after a key's work is queued to record when that frame arrived: it stamps the
 * trace ring entry, adds a delay sample, updates FrameMetrics, and then schedules a
 * ResetFrameCallback for the following frame.
 */
package app.focus;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameTimingCallback implements Choreographer.FrameCallback {
   public final int traceSeq;
   public final long startNanos;

   public FrameTimingCallback(int traceSeq, long startNanos) {
      this.traceSeq = traceSeq;
      this.startNanos = startNanos;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      int seq = this.traceSeq;
      long start = this.startNanos;
      long nowNanos = SystemClock.elapsedRealtimeNanos();
      if (seq >= 0) {
         synchronized (KeyPerfTrace.traceLock) {
            CatalogState entry = KeyPerfTrace.traceRing[seq % 128];
            // The ring has 128 slots, so sequence 130 lands in slot 2; the seq check skips a slot
            // already reused by a newer trace, and a negative traceSeq skips the stamp.
            if (entry.seq == seq) {
               entry.framePresented = nowNanos / 1000000L;
            }
         }
      }

      // startNanos must come from elapsedRealtimeNanos; a gap of 16,500,000 ns stores 16 ms, and a
      // negative gap stores 0.
      long delayMs = Math.max(0L, nowNanos - start) / 1000000L;
      KeyPerfTrace.repeatIntervalSamples[KeyPerfTrace.repeatSampleIndex.getAndIncrement() % KeyPerfTrace.repeatIntervalSamples.length] = delayMs;
      long now = SystemClock.elapsedRealtime();
      long lastScroll = FrameMetrics.lastScrollNanos.get();
      if (lastScroll > 0L) {
         long[] bindTimes = FrameMetrics.bindTimes;
         AtomicInteger bindCount = FrameMetrics.bindCount;
         FrameMetrics.recordSample(bindTimes, bindCount, Math.max(0L, now - lastScroll));
      }

      FrameMetrics.recordDelta(FrameMetrics.keyLatencies, FrameMetrics.keyCount, FrameMetrics.lastKeyNanos, now);
      Choreographer.getInstance().postFrameCallback(new ResetFrameCallback(seq));
   }
}
