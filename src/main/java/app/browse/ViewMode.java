/*
 * Three view modes for browsing: category, grid and unknown.
 */
package app.browse;

public enum ViewMode {
    CATEGORY,
    GRID,
    UNKNOWN
}
