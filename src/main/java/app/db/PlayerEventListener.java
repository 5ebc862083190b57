package app.db;

/** The name some callers give CatalogQueries. */
public final class PlayerEventListener extends CatalogQueries {
    public PlayerEventListener(String key, int kind) {
        super(key, kind);
    }
}
