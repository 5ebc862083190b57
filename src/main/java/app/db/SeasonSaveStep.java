package app.db;

/** The name some callers give CatalogQuery. */
public final class SeasonSaveStep extends CatalogQuery {
    public SeasonSaveStep(String sql, java.util.List keys, int size, String query, int limit, int kind) {
        super(sql, keys, size, query, limit, kind);
    }
}
