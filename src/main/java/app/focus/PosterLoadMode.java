/*
 * Lists two poster load modes, ASYNC_IMAGE and SESSION_CACHE_DEFERRED.
 */
package app.focus;

public enum PosterLoadMode {
    ASYNC_IMAGE,
    SESSION_CACHE_DEFERRED
}
