/*
 * Seven navigation destinations, whose ordinals follow the declaration order.
 */
package app.player;

public enum NavTarget {
    HOME,
    LIVE,
    MOVIES,
    SERIES,
    GUIDE,
    MY_LIST,
    SETTINGS;
}
