package app.db;

/** The name some callers give EntityUpdateAdapter. */
public final class CatalogSection extends EntityUpdateAdapter {
    public CatalogSection(int kind) {
        super(kind);
    }
}
