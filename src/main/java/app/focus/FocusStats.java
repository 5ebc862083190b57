package app.focus;

/** The grid/list focus counters that FocusStatsHolder keeps (moves, viewport scrolls, last focus and first-visible item). */
public final class FocusStats {
    public int focusMoves;
    public int scrollEvents;
    public int lastFocusIndex;
    public String lastFocusTag;
    public int lastFirstVisible;
    public int lastFirstOffset;
}
