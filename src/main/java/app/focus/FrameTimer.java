/*
 * Choreographer callback that, while tracking is active, records each frame's gap in whole
 * milliseconds into frameTimes and reposts itself. Once tracking stops, it returns without
 * reposting.
 */
package app.focus;

import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameTimer implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        AtomicBoolean atomicBoolean = FrameMetrics.frameTrackingActive;
        if (!atomicBoolean.get()) {
            return;
        }
        long lastFrameNanos = FrameMetrics.lastFrameNanos;
        long frameMs = 0;
        // The first frame after a start only stores its time, and a negative gap is recorded as 0.
        if (lastFrameNanos != 0) {
            long elapsedMs = (frameTimeNanos - lastFrameNanos) / 1000000;
            if (elapsedMs >= 0) {
                frameMs = elapsedMs;
            }
            FrameMetrics.recordSample(FrameMetrics.frameTimes, FrameMetrics.frameCount, frameMs);
        }
        FrameMetrics.lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
