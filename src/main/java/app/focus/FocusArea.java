/*
 * Lists the four screen regions that focus may be tracked in, including UNKNOWN.
 */
package app.focus;

public enum FocusArea {
    CONTENT,
    CATEGORY,
    RAIL,
    UNKNOWN
}
