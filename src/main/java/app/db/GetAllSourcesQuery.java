package app.db;

/** The name some callers give CatalogQueryTask. */
public final class GetAllSourcesQuery extends CatalogQueryTask {
    public GetAllSourcesQuery(int kind) {
        super(kind);
    }
}
