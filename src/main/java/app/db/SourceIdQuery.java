package app.db;

/** The name some callers give CatalogQueries. */
public final class SourceIdQuery extends CatalogQueries {
    public SourceIdQuery(String key, int kind) {
        super(key, kind);
    }
}
