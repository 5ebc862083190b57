/*
 * Kinds that classify returns; isLiveLike splits them into live-style and others.
 */
package app.sync4;

public enum StreamKind {
    LIVE,
    MOVIE,
    SERIES,
    EVENT,
    RADIO,
    AUXILIARY,
    CATCHUP,
    TRAILER,
    VOD_OTHER,
    INVALID,
    UNSUPPORTED,
    UNKNOWN;
}
