package app.sync4;

/** The catalog's three sections; LIVE is the name some callers use for LIVE_TV. */
public enum CatalogSection {
    LIVE_TV,
    MOVIES,
    SERIES;

    public static final CatalogSection LIVE = LIVE_TV;
}
