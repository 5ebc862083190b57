package app.focus;

import app.motion.FloatFunction3;
import app.util.UiMath;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThresholdInterpolator implements FloatFunction3 {
    public final float threshold;

    public ThresholdInterpolator(float f) {
        this.threshold = f;
    }

    @Override
    public final float compute(float f, float f2, float f3) {
        float computeSwipeOffset;
        computeSwipeOffset = UiMath.computeSwipeOffset(f, f2, f3, this.threshold);
        // A zero offset means no movement, so it returns before counting a bring-into-view request
        // or marking the trace.
        if (computeSwipeOffset == 0.0f) {
            return computeSwipeOffset;
        }
        AtomicInteger atomicInteger = KeyPerfTrace.bringIntoViewCount;
        atomicInteger.incrementAndGet();
        int i = KeyPerfTrace.latest.get();
        // A negative sequence means nothing has been traced yet. It also keeps i % 128 a valid
        // slot index.
        if (i >= 0) {
            synchronized (KeyPerfTrace.traceLock) {
                // Only mark the ring slot if it still holds the latest trace sequence.
                CatalogState perfEvent = KeyPerfTrace.traceRing[i % 128];
                if (perfEvent.seq == i) {
                    perfEvent.scrollRequested = true;
                }
            }
        }
        return computeSwipeOffset;
    }
}
