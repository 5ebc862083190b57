/*
 * Creates the single shared FocusStats at class load, with counters 0, index and first visible -1,
 * an empty tag, and Integer.MIN_VALUE for the offset, all marking unset values.
 */
package app.focus;

public abstract class FocusStatsHolder {

    public static final FocusStats stats;

    static {
        FocusStats focusStats = new FocusStats();
        focusStats.focusMoves = 0;
        focusStats.scrollEvents = 0;
        focusStats.lastFocusIndex = -1;
        focusStats.lastFocusTag = "";
        focusStats.lastFirstVisible = -1;
        focusStats.lastFirstOffset = Integer.MIN_VALUE;
        stats = focusStats;
    }
}
