package app.sync4;

/**
 * Stage of the catalog loading pipeline.
 */
public enum LoadStage {
    /**
     * Snapshots start at PREPARING; in setStage only DOWNLOADING turns the downloading flag on.
     */
    PREPARING,
    DOWNLOADING,
    CHECKING_CHANGES,
    LOADING_CATALOG,
    ORGANIZING,
    PREPARING_EPISODES,
}
