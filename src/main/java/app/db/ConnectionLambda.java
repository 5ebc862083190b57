package app.db;

/** The name some callers give CatalogQueryTask. */
public final class ConnectionLambda extends CatalogQueryTask {
    public ConnectionLambda(int kind) {
        super(kind);
    }
}
