/*
 * Forwards to SurfaceEventLog. The fields hold the same counter objects, not copies, so a change
 * through either name shows in both.
 */
package playback;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Media3PlaybackSession's name for SurfaceEventLog: the same counters and log. */
public final class SurfaceTrace {
    public static final AtomicInteger attachCount = SurfaceEventLog.attachCount;
    public static final AtomicInteger prepareCount = SurfaceEventLog.prepCount;
    public static final AtomicLong lastAttachAt = SurfaceEventLog.lastHandoffAt;

    public static void event(String event, String owner, String surfaceHint) {
        SurfaceEventLog.logSurfaceEvent(event, owner, surfaceHint);
    }

    /**
     * mask is passed on unchanged, and SurfaceEventLog decides which omitted arguments it marks.
     */
    public static void event$default(String event, String owner, String surfaceHint, int mask) {
        SurfaceEventLog.logSurfaceEventWithDefaults(event, owner, surfaceHint, mask);
    }
}
