/*
 * Lists five content kinds: live, movie, series, episode and category.
 */
package app.sync5;

public enum ContentKind {
    LIVE,
    MOVIE,
    SERIES,
    EPISODE,
    CATEGORY;
}
