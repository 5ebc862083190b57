package app.search;

/** A channel to open once its source is selected (PlaylistImportLambda kind 2 stores it in active; PlaylistMaintenance reads and clears it). */
public final class ChannelRecord {
    public static volatile ChannelRecord active;
    public final int sortOrder;
    public final long internalId;
    public final String sourceId;
    public final String stableChannelKey;
    public final String categoryId;

    public ChannelRecord(int sortOrder, long internalId, String sourceId, String stableChannelKey, String categoryId) {
        this.sortOrder = sortOrder;
        this.internalId = internalId;
        this.sourceId = sourceId;
        this.stableChannelKey = stableChannelKey;
        this.categoryId = categoryId;
    }
}
