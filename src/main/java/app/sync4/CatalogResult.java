package app.sync4;

/** A catalog import's outcome: ImportSuccess or ImportFailure. */
public abstract class CatalogResult {
}
