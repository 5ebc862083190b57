/*
 * Keeps one process-wide catalog load snapshot in the static state holder, gated by a subscriber
 * count. The first acquire installs an active snapshot and the last release installs an inactive
 * one. In between, each setter reads the current snapshot, builds a copy with
 * CatalogLoadSnapshot.copyWith and hands it to state; setters do nothing while the count is zero.
 */
package app.sync4;

import androidx.annotation.NonNull;

/**
 * Centralized state holder for catalog loading progress.
 */
public final class LoadProgressTracker {
    public static final LoadProgressTracker INSTANCE = new LoadProgressTracker();
    /** The name StatsUpdater uses. */
    public static final LoadProgressTracker instance = INSTANCE;

    public static final jb.h0_2 state = jb.h_2.b(new CatalogLoadSnapshot(511));
    public static final jb.u_2 observableState = new jb.u_2(state);
    public static int subscribers = 0;

    public synchronized void acquire() {
        subscribers += 1;
        if (subscribers == 1) {
            state.l(null, new CatalogLoadSnapshot(510));
        }
    }

    public synchronized void release() {
        // Returning at zero keeps the count from going negative when release outnumbers acquire.
        if (subscribers <= 0) return;
        subscribers -= 1;
        if (subscribers == 0) {
            state.l(null, new CatalogLoadSnapshot(511));
        }
    }

    public synchronized void reset() {
        if (subscribers <= 0) return;
        // Mask 501 leaves bits 2 and 8 clear, so browseReady becomes true and percent becomes
        // null. Stage, source, download flag and counts stay as they were.
        state.l(null, CatalogLoadSnapshot.copyWith((CatalogLoadSnapshot) state.getValue(), null, null, null, false, 0, 0, 0, 501));
    }

    public synchronized void setSource(@NonNull String sourceId) {
        ya.j_2.e("sourceId", sourceId);
        if (subscribers <= 0) return;
        // Mask 495 clears only bit 16, so sourceId is replaced and every other field, including
        // browseReady, is kept.
        state.l(null, CatalogLoadSnapshot.copyWith((CatalogLoadSnapshot) state.getValue(), null, null, sourceId, false, 0, 0, 0, 495));
    }

    /**
     * @param progressBytes bytes downloaded so far
     * @param totalBytes total bytes for download progression
     */
    public synchronized void updateDownloadProgress(long progressBytes, long totalBytes) {
        if (subscribers == 0) return;
        Integer percent = null;
        if (totalBytes > 0L) {
            // Example: 250 of 1000 bytes gives 0.25 times 100, which the cast turns into 25 before
            // it is passed with bounds 0 and 100. A totalBytes of 0 or less leaves percent null.
            percent = xb.d_2.K((int) (((double) progressBytes / (double) totalBytes) * 100.0), 0, 100);
        }
        state.l(null, CatalogLoadSnapshot.copyWith(
                (CatalogLoadSnapshot) state.getValue(),
                LoadStage.DOWNLOADING,
                percent,
                null,
                true,
                0, 0, 0,
                467
        ));
    }

    public synchronized void setStage(@NonNull LoadStage stage) {
        if (subscribers <= 0) return;
        // Mask 467 replaces stage, percent and the download flag. Percent is passed as null, and
        // downloading stays true once any earlier update has set it.
        state.l(null, CatalogLoadSnapshot.copyWith(
                (CatalogLoadSnapshot) state.getValue(),
                stage,
                null,
                null,
                stage == LoadStage.DOWNLOADING || ((CatalogLoadSnapshot) state.getValue()).downloading,
                0, 0, 0,
                467
        ));
    }

    public synchronized void setOrganizing() {
        if (subscribers <= 0) return;
        state.l(null, CatalogLoadSnapshot.copyWith(
                (CatalogLoadSnapshot) state.getValue(),
                LoadStage.ORGANIZING,
                null,
                null,
                false,
                0, 0, 0,
                467
        ));
    }

    public synchronized void updateCounts(int liveCount, int movieCount, int seriesCount) {
        if (subscribers <= 0) return;
        state.l(null, CatalogLoadSnapshot.copyWith(
                (CatalogLoadSnapshot) state.getValue(),
                null,
                null,
                null,
                false,
                liveCount,
                movieCount,
                seriesCount,
                63
        ));
    }
}
