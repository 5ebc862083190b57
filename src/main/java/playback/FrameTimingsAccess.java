package playback;

import java.util.concurrent.atomic.AtomicInteger;

/** KeyPerfTrace's name for SurfaceEventLog's counters (the same objects). */
public final class FrameTimingsAccess {
    public static final AtomicInteger playerAttaches = SurfaceEventLog.attachCount;
    public static final AtomicInteger surfaceRebinds = SurfaceEventLog.rebindCount;
    public static final AtomicInteger mediaPrepares = SurfaceEventLog.prepCount;
}
