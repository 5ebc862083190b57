package app.db;

/** A row of the list BrowseLambda's focus properties search for the selected id (no body in the sources: a guess from the one call site, only its int id). */
public final class CategoryRowEntity {
    public final int id;

    public CategoryRowEntity(int id) {
        this.id = id;
    }
}
