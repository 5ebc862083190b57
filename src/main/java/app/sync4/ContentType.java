package app.sync4;

/**
 * İçerik türleri (LIVE/MOVIE/SERIES).
 */
public enum ContentType {
    /**
     * Declaration order fixes the ordinal() values and the natural compareTo order.
     */
    LIVE,
    MOVIE,
    SERIES
}
