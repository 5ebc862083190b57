package app.db;

/** The name some callers give CatalogQueries. */
public final class SourceConnectionLambda extends CatalogQueries {
    public SourceConnectionLambda(String key, int kind) {
        super(key, kind);
    }
}
