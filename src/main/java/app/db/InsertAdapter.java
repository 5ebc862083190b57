package app.db;

/** The name some callers give EntityInsertAdapter. */
public final class InsertAdapter extends EntityInsertAdapter {
    public InsertAdapter(int kind) {
        super(kind);
    }
}
