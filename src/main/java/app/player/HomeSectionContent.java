/*
 * Replays a call to EffectsKt.MyListScreen. The constructor keeps a list of items together with
 * texts, flags and callbacks. invoke passes all seventeen of them, with the given ComposeHost and
 * a fixed changed-flags value, then returns the unit result.
 */
package app.player;

import app.ui.resources.UnitResult;
import functions.Action;
import functions.BinaryCallback;
import functions.UnaryCallback;
import runtime.ComposeFlags;
import runtime.ComposeHost;

import java.util.List;

// Composable lambda class — my list screen content
public final class HomeSectionContent implements BinaryCallback {

    public final List items;
    public final String title;
    public final UnaryCallback onItemSelected;
    /**
     * loading, showSort and showFilter are arguments 4, 10 and 11 of MyListScreen.
     */
    public final boolean loading;
    /**
     * emptyText, subtitle, posterUrl, sortLabel and filterLabel are consecutive Strings, arguments
     * 5 to 9 of MyListScreen. Their order must match its parameters exactly, since a swap still
     * compiles.
     */
    public final String emptyText;
    public final String subtitle;
    public final String posterUrl;
    public final String sortLabel;
    public final String filterLabel;
    public final boolean showSort;
    public final boolean showFilter;
    /**
     * onSortChange and onFilterChange are both single-argument callbacks separated only by onBack,
     * so exchanging them would also compile.
     */
    public final UnaryCallback onSortChange;
    public final Action onBack;
    public final UnaryCallback onFilterChange;
    /**
     * itemContent and keyCallback are forwarded untouched as the fifteenth and sixteenth
     * arguments.
     */
    public final xa.h_2 itemContent;
    public final xa.f_2 keyCallback;
    public final Action onRefresh;

    public HomeSectionContent(List items, String title, UnaryCallback onItemSelected, boolean loading,
            String emptyText, String subtitle, String posterUrl, String sortLabel, String filterLabel,
            boolean showSort, boolean showFilter, UnaryCallback onSortChange, Action onBack,
            UnaryCallback onFilterChange, xa.h_2 itemContent, xa.f_2 keyCallback, Action onRefresh,
            int flags) {
        this.items = items;
        this.title = title;
        this.onItemSelected = onItemSelected;
        this.loading = loading;
        this.emptyText = emptyText;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.sortLabel = sortLabel;
        this.filterLabel = filterLabel;
        this.showSort = showSort;
        this.showFilter = showFilter;
        this.onSortChange = onSortChange;
        this.onBack = onBack;
        this.onFilterChange = onFilterChange;
        this.itemContent = itemContent;
        this.keyCallback = keyCallback;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Integer) obj2).intValue();
        // The constant is the same on each call, so MyListScreen always receives identical changed
        // flags from this wrapper.
        int changedFlags = ComposeFlags.updateChangedFlags(196609);
        EffectsKt.MyListScreen(this.items, this.title, this.onItemSelected, this.loading, this.emptyText,
                this.subtitle, this.posterUrl, this.sortLabel, this.filterLabel, this.showSort, this.showFilter,
                this.onSortChange, this.onBack, this.onFilterChange, this.itemContent, this.keyCallback,
                this.onRefresh, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
