/*
 * Immutable value describing catalog load progress: activity, browse readiness, stage, an optional
 * percent and source id, a download flag and three item counts. Instances never change after
 * construction. copyWith builds a new snapshot from an old one, taking each field either from the
 * old snapshot or from an argument according to a bit mask. equals, hashCode and toString cover
 * all nine fields, so snapshots with the same values compare equal.
 */
package app.sync4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Snapshot of the current catalog loading progress.
 */
public final class CatalogLoadSnapshot {
    public final boolean active;
    public final boolean browseReady;
    @NonNull
    public final LoadStage stage;
    @Nullable
    public final Integer percent;
    @Nullable
    public final String sourceId;
    public final boolean downloading;
    public final int liveCount;
    public final int movieCount;
    public final int seriesCount;

    /**
     * @param flags bit 0 set leaves the snapshot inactive
     */
    public CatalogLoadSnapshot(int flags) {
        // Flags 511 has bit 0 set and yields an inactive snapshot, while 510 clears it and yields
        // an active one. Both start at PREPARING with null percent and source, not downloading,
        // and zero counts.
        this((flags & 1) == 0, false, LoadStage.PREPARING, null, null, false, 0, 0, 0);
    }

    public CatalogLoadSnapshot(
            boolean active,
            boolean browseReady,
            @NonNull LoadStage stage,
            @Nullable Integer percent,
            @Nullable String sourceId,
            boolean downloading,
            int liveCount,
            int movieCount,
            int seriesCount
    ) {
        this.active = active;
        this.browseReady = browseReady;
        this.stage = stage;
        this.percent = percent;
        this.sourceId = sourceId;
        this.downloading = downloading;
        this.liveCount = liveCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
    }

    @NonNull
    public static CatalogLoadSnapshot copyWith(
            @NonNull CatalogLoadSnapshot snapshot,
            @Nullable LoadStage stage,
            @Nullable Integer percent,
            @Nullable String sourceId,
            boolean downloading,
            int liveCount,
            int movieCount,
            int seriesCount,
            int flags
    ) {
        // active is never replaced, because copyWith has no argument for it and never reads bit 1
        // of flags.
        boolean active = snapshot.active;
        // browseReady works the other way round from the other fields: with bit 2 clear it becomes
        // true rather than taking an argument, so every mask that leaves bit 2 clear marks
        // browsing ready.
        boolean browseReady = (flags & 2) != 0 ? snapshot.browseReady : true;
        // For bits 4 through 256, a set bit keeps the old value and a clear bit takes the
        // argument. For example flags 63 keeps everything up to downloading and takes the three
        // counts from the arguments.
        LoadStage newStage = (flags & 4) != 0 ? snapshot.stage : stage;
        Integer newPercent = (flags & 8) != 0 ? snapshot.percent : percent;
        String newSourceId = (flags & 16) != 0 ? snapshot.sourceId : sourceId;
        boolean newDownloading = (flags & 32) != 0 ? snapshot.downloading : downloading;
        int newLiveCount = (flags & 64) != 0 ? snapshot.liveCount : liveCount;
        int newMovieCount = (flags & 128) != 0 ? snapshot.movieCount : movieCount;
        int newSeriesCount = (flags & 256) != 0 ? snapshot.seriesCount : seriesCount;
        ya.j_2.e("stage", newStage);
        return new CatalogLoadSnapshot(
                active,
                browseReady,
                newStage,
                newPercent,
                newSourceId,
                newDownloading,
                newLiveCount,
                newMovieCount,
                newSeriesCount
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogLoadSnapshot)) return false;
        CatalogLoadSnapshot that = (CatalogLoadSnapshot) o;
        if (this.active != that.active) return false;
        if (this.browseReady != that.browseReady) return false;
        // stage is an enum, so an identity comparison is enough.
        if (this.stage != that.stage) return false;
        if (!ya.j_2.a(this.percent, that.percent)) return false;
        if (!ya.j_2.a(this.sourceId, that.sourceId)) return false;
        if (this.downloading != that.downloading) return false;
        if (this.liveCount != that.liveCount) return false;
        if (this.movieCount != that.movieCount) return false;
        return this.seriesCount == that.seriesCount;
    }

    @Override
    public int hashCode() {
        int result = java.lang.Boolean.hashCode(this.active);
        result = 31 * result + java.lang.Boolean.hashCode(this.browseReady);
        result = 31 * result + this.stage.hashCode();
        // Null percent and sourceId contribute 0, so hashing never dereferences a null.
        result = 31 * result + (this.percent == null ? 0 : this.percent.hashCode());
        result = 31 * result + (this.sourceId == null ? 0 : this.sourceId.hashCode());
        result = 31 * result + java.lang.Boolean.hashCode(this.downloading);
        result = 31 * result + java.lang.Integer.hashCode(this.liveCount);
        result = 31 * result + java.lang.Integer.hashCode(this.movieCount);
        return 31 * result + java.lang.Integer.hashCode(this.seriesCount);
    }

    @Override
    public String toString() {
        return "CatalogLoadSnapshot(active=" + this.active +
                ", browseReady=" + this.browseReady +
                ", stage=" + this.stage +
                ", percent=" + this.percent +
                ", sourceId=" + this.sourceId +
                ", downloading=" + this.downloading +
                ", liveCount=" + this.liveCount +
                ", movieCount=" + this.movieCount +
                ", seriesCount=" + this.seriesCount + ')';
    }
}
