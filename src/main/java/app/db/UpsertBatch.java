package app.db;

/** The name some callers give StoreDispatchTask. */
public final class UpsertBatch extends StoreDispatchTask {
    public UpsertBatch(ContentDao daos, java.util.List rows, int kind) {
        super(daos, rows, kind);
    }
}
