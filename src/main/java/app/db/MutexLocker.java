package app.db;

/** The name some callers give EntityInsertAdapter. */
public final class MutexLocker extends EntityInsertAdapter {
    public MutexLocker(int kind) {
        super(kind);
    }
}
