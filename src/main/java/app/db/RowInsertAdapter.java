package app.db;

/** The name some callers give EntityInsertAdapter. */
public final class RowInsertAdapter extends EntityInsertAdapter {
    public RowInsertAdapter(int kind) {
        super(kind);
    }
}
