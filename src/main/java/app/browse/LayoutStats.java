/*
 * An Action that summarises the FloatSource's current ScrollLayout. Kind 0 returns a four-element
 * list of visible count, total, first index and last index. Kind 1 returns a pair of visible count
 * and the low 32 bits of the packed bounds. Any other kind returns a pair of first and last
 * visible index.
 */
package app.browse;

import app.sync.FloatSource;
import app.sync.LayoutItem;
import app.sync.ScrollLayout;
import app.ui.resources.Closeables;
import la.CollectionUtils;
import xa.Action;

import java.util.List;

public final class LayoutStats implements Action {
    public final int kind;
    public final FloatSource gridState;

    public LayoutStats(FloatSource floatSource, int kind) {
        this.kind = kind;
        this.gridState = floatSource;
    }

    @Override // xa.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScrollLayout scrollLayout = this.gridState.getLayout();
                LayoutItem layoutItem = (LayoutItem) CollectionUtils.firstOrNull((List) scrollLayout.items);
                // An empty visible list yields -1 for both first and last, so callers can tell
                // "nothing laid out" apart from index 0.
                int first = layoutItem != null ? layoutItem.index : -1;
                Object items = scrollLayout.items;
                LayoutItem layoutItem2 = (LayoutItem) CollectionUtils.lastOrNull((List) items);
                int last = layoutItem2 != null ? layoutItem2.index : -1;
                // For example, visible items at indexes 10 through 14 of a layout whose total is
                // 200 give [5, 200, 10, 14].
                return Closeables.listOf(new Integer[]{Integer.valueOf(((List) items).size()), Integer.valueOf(scrollLayout.total), Integer.valueOf(first), Integer.valueOf(last)});
            case 1:
                FloatSource gridState = this.gridState;
                // The mask 4294967295L keeps the low 32 bits of the packed long; the int cast
                // reinterprets them, so a value with bit 31 set comes out negative.
                return new kotlin.Pair(Integer.valueOf(((List) gridState.getLayout().items).size()), Integer.valueOf((int) (gridState.getLayout().packedBounds() & 4294967295L)));
            default:
                ScrollLayout scrollLayout2 = this.gridState.getLayout();
                LayoutItem layoutItem3 = (LayoutItem) CollectionUtils.firstOrNull((List) scrollLayout2.items);
                // The layout is fetched once and both ends are read from that same snapshot, so
                // first and last are consistent with each other.
                int firstIndex = layoutItem3 != null ? layoutItem3.index : -1;
                LayoutItem layoutItem4 = (LayoutItem) CollectionUtils.lastOrNull((List) scrollLayout2.items);
                int lastIndex = layoutItem4 != null ? layoutItem4.index : -1;
                return new kotlin.Pair(Integer.valueOf(firstIndex), Integer.valueOf(lastIndex));
        }
    }
}
