package playback;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.log.EndOfDebugLog;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide holder for the last captured preview video frame.
 *
 * Holds at most one bitmap, scaled so its longest side is at most 960 px. A replaced or
 * cleared snapshot is not recycled; it is left to the garbage collector.
 */
public final class HandoffSnapshot {

    /** Single bitmap slot. */
    public static volatile Bitmap snapshot;

    /** Uptime (elapsedRealtime) of the last successful capture; 0 when cleared. */
    public static volatile long capturedAtMs;

    /** Number of snapshots created. */
    public static final AtomicInteger createdCount = new AtomicInteger(0);

    /** Number of times the snapshot was cleared. */
    public static final AtomicInteger clearedCount = new AtomicInteger(0);

    /** Number of times a new snapshot replaced one that was still held. */
    public static final AtomicInteger replacedCount = new AtomicInteger(0);

    /** Byte size of the most recent snapshot. */
    public static final AtomicLong snapshotBytes = new AtomicLong(0L);

    private static final int MAX_LONG_EDGE_PX = 960;

    /**
     * Captures the current frame of the player's TextureView, scales it down if needed and
     * stores it as the snapshot. Misses and failures are logged and leave the previous
     * snapshot untouched.
     */
    public static void capture(PlayerView playerView) {
        // Only a TextureView surface can be read back. Any other surface, or none at all, is
        // logged as a miss.
        View surfaceView = playerView.getVideoSurfaceView();
        TextureView textureView = surfaceView instanceof TextureView ? (TextureView) surfaceView : null;
        if (textureView == null) {
            SurfaceEventLog.logSurfaceEventWithDefaults("HANDOFF_CAPTURE_MISS", null, "no_texture", 2);
            return;
        }
        Bitmap live;
        // Any Throwable from getBitmap is treated like a null result and logged as a miss.
        try {
            live = textureView.getBitmap();
        } catch (Throwable e) {
            live = null;
        }
        if (live == null) {
            SurfaceEventLog.logSurfaceEventWithDefaults("HANDOFF_CAPTURE_MISS", null, "bitmap_null", 2);
            return;
        }
        // A zero-sized bitmap is recycled and dropped without a log entry, and the previous
        // snapshot is kept.
        if (live.getWidth() <= 0 || live.getHeight() <= 0) {
            live.recycle();
            return;
        }

        Bitmap scaled = null;
        Throwable failure = null;
        try {
            // The long edge is capped at 960 px and rounding truncates. For example, 1920x1080
            // gives factor 0.5 and 960x540, and 4000x2 gives factor 0.24 with height 0 raised to
            // 1.
            int longEdge = Math.max(live.getWidth(), live.getHeight());
            if (longEdge <= MAX_LONG_EDGE_PX) {
                scaled = live;
            } else {
                float factor = (float) MAX_LONG_EDGE_PX / longEdge;
                int width = (int) (live.getWidth() * factor);
                int height = (int) (live.getHeight() * factor);
                scaled = Bitmap.createScaledBitmap(live, width < 1 ? 1 : width, height < 1 ? 1 : height, true);
                // createScaledBitmap may hand back the same instance; only a distinct source is
                // recycled.
                if (scaled != live) {
                    live.recycle();
                }
                Objects.requireNonNull(scaled);
            }
        } catch (Throwable e) {
            failure = e;
        }

        if (failure != null) {
            live.recycle();
            SurfaceEventLog.logSurfaceEventWithDefaults(
                    "HANDOFF_CAPTURE_FAIL", null, failure.getClass().getSimpleName(), 2);
            return;
        }

        // The old reference is read before the overwrite so a replacement can be counted.
        Bitmap previous = snapshot;
        snapshot = scaled;
        capturedAtMs = SystemClock.elapsedRealtime();
        snapshotBytes.set(scaled.getByteCount());
        createdCount.incrementAndGet();
        if (previous != null) {
            // The previous bitmap is dropped without recycling.
            replacedCount.incrementAndGet();
            SurfaceEventLog.logSurfaceEventWithDefaults(
                    "SNAPSHOT_REPLACED", null, "bytes=" + scaled.getByteCount(), 2);
        }
        EndOfDebugLog.payload("ORDER031B4-PERF02 SNAPSHOT_CREATED " + scaled.getWidth() + "x"
                + scaled.getHeight() + " bytes=" + scaled.getByteCount());
        // The view's tag is used as the source label only when it is a String; otherwise it is
        // "UNKNOWN".
        Object tag = playerView.getTag();
        String sourceTag = tag instanceof String ? (String) tag : null;
        SurfaceEventLog.logSurfaceEvent("SNAPSHOT_CREATED", sourceTag == null ? "UNKNOWN" : sourceTag,
                scaled.getWidth() + "x" + scaled.getHeight() + " bytes=" + scaled.getByteCount());
    }

    /** Drops the held snapshot without recycling it. */
    public static void clear() {
        // Clearing an empty slot is a no-op and does not bump clearedCount.
        if (snapshot == null) return;
        snapshot = null;
        capturedAtMs = 0L;
        clearedCount.incrementAndGet();
        SurfaceEventLog.logSurfaceEventWithDefaults("SNAPSHOT_CLEARED", null, "gc_owned", 2);
    }
}
