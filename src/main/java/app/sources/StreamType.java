/*
 * The three content kinds, used as the domain of a ProviderCategoryOrderEntry.
 */
package app.sources;

public enum StreamType {
    LIVE,
    MOVIE,
    SERIES
}
