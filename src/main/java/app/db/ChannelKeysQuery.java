package app.db;

/** The name some callers give ChannelQueryTask. */
public final class ChannelKeysQuery extends ChannelQueryTask {
    public ChannelKeysQuery(String sql, String key, java.util.List keys, int kind) {
        super(sql, key, keys, kind);
    }
}
