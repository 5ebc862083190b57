package app.db;

/** The name some callers give EntityInsertAdapter. */
public final class ChannelQueries extends EntityInsertAdapter {
    public ChannelQueries(int kind) {
        super(kind);
    }
}
