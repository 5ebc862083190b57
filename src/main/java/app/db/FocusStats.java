package app.db;

/** The name some callers give RemovalTransaction. */
public final class FocusStats extends RemovalTransaction {
    public FocusStats(int kind, long timestampMs, long generation, String sourceId) {
        super(kind, timestampMs, generation, sourceId);
    }
}
