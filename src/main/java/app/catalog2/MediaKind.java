/*
 * Two item kinds, MOVIE and EPISODE, passed as kind to LibrarySyncer.runSync.
 */
package app.catalog2;

public enum MediaKind {
    MOVIE,
    EPISODE
}
