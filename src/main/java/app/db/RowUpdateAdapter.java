package app.db;

/** The name some callers give EntityUpdateAdapter. */
public final class RowUpdateAdapter extends EntityUpdateAdapter {
    public RowUpdateAdapter(int kind) {
        super(kind);
    }
}
