package app.db;

/** The name some callers give EntityUpdateAdapter. */
public final class UpdateAdapter extends EntityUpdateAdapter {
    public UpdateAdapter(int kind) {
        super(kind);
    }
}
