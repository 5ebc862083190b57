package app.db;

/** The name some callers give ChannelQueryTask. */
public final class LicenseInfo extends ChannelQueryTask {
    public LicenseInfo(String sql, String key, java.util.List keys, int kind) {
        super(sql, key, keys, kind);
    }
}
