package app.focus;

import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameTimer implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        AtomicBoolean atomicBoolean = FrameMetrics.frameTrackingActive;
        // Once tracking is off, the callback is not re-posted, which ends the frame loop.
        if (!atomicBoolean.get()) {
            return;
        }
        long j = FrameMetrics.lastFrameNanos;
        long j2 = 0;
        // The first frame after a start only stores its timestamp; negative intervals are recorded
        // as 0 ms.
        if (j != 0) {
            long j3 = (frameTimeNanos - j) / 1000000;
            if (j3 >= 0) {
                j2 = j3;
            }
            FrameMetrics.recordSample(FrameMetrics.frameTimes, FrameMetrics.frameCount, j2);
        }
        FrameMetrics.lastFrameNanos = frameTimeNanos;
        // Frame callbacks fire once, so it re-registers for the next frame.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
