package app.sync4;

/** The catalog's three sections; LIVE_TV is the name some callers use for LIVE. */
public enum CatalogSection {
    LIVE,
    MOVIES,
    SERIES;

    public static final CatalogSection LIVE_TV = LIVE;
}
