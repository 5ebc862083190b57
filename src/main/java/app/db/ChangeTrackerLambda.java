package app.db;

/** The name some callers give EntityInsertAdapter. */
public final class ChangeTrackerLambda extends EntityInsertAdapter {
    public ChangeTrackerLambda(int kind) {
        super(kind);
    }
}
