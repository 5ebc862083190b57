package app.util;

/** Grid index arithmetic of the app's own (KeyNavHandler's VOD grid). */
public final class GridHelpers {
    private GridHelpers() {}

    // The same column one row up (direction -1) or down (+1); null when that row is outside 0..rows-1 (a guess at the bounds).
    public static Integer computeIndexInBuckets(int index, int direction, int columns, int rows) {
        if (columns <= 0 || index < 0) return null;
        int row = index / columns + direction;
        return row < 0 || row >= rows ? null : row * columns + index % columns;
    }
}
