package app.browse;

/** A browse grid tile as BrowseLambda kind 3 keys its focus requester (no body in the sources: a guess from the one call site, only its id). */
public final class BrowseTile {
    public final String id;

    public BrowseTile(String id) {
        this.id = id;
    }
}
