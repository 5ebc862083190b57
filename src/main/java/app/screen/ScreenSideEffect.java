package app.screen;

import app.focus.CacheEntry;
import app.focus.FeatureFlags;
import app.focus.FocusPerfTracker;
import app.focus.SourceMode;

/**
 * A SideEffect that counts a recomposition of a browse surface's part for the focus perf report (FocusPerfTracker prints
 * and resets these counters; nothing else counts them). Kind 3 is the category rail (CarouselContent), the only kind a file
 * builds; that it counts the category recompositions is a guess from the counters' names.
 */
public final class ScreenSideEffect implements xa.a_2 {
    public final String surface;
    public final int kind;

    public ScreenSideEffect(String surface, int kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        // Counted only outside NATIVE mode, under the entry's own monitor, as the placements are.
        if (FeatureFlags.getMode() != SourceMode.NATIVE) {
            CacheEntry entry = FocusPerfTracker.getState(surface);
            synchronized (entry) {
                entry.categoryRecompositions += 1L;
            }
        }
        return ka.r_2.a;
    }
}
