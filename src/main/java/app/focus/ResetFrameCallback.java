/*
 * Clears KeyPerfTrace.currentTraceSeq to -1 on a later frame, only while it still holds this
 * sequence, so newer traces stay current.
 */
package app.focus;

import android.view.Choreographer;

public final class ResetFrameCallback implements Choreographer.FrameCallback {
   public final int traceSeq;

   public ResetFrameCallback(int traceSeq) {
      this.traceSeq = traceSeq;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      KeyPerfTrace.currentTraceSeq.compareAndSet(this.traceSeq, -1);
   }
}
