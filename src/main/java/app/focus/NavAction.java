/*
 * Names five navigation commands: closing or clearing search, focusing category or rail, and going
 * home.
 */
package app.focus;

public enum NavAction {
    CLOSE_SEARCH,
    CLEAR_SEARCH,
    FOCUS_CATEGORY,
    FOCUS_RAIL,
    GO_HOME
}
