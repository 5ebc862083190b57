package app.db;

/** The name some callers give EntityUpdateAdapter. */
public final class ChangeTrackerCallback extends EntityUpdateAdapter {
    public ChangeTrackerCallback(int kind) {
        super(kind);
    }
}
