/*
 * Fills a lazy column with one row per element of the list held in itemsState. The constructor
 * only stores the twelve values it is given. a(...) reads the list once and derives the item
 * count, key callback and content-type callback from that one snapshot. It then hands every stored
 * value to EpisodeRowItem, which draws each row.
 */
package app.player;

import app.db.SeriesEntity;
import app.parental.IndexedItemAction;
import java.util.List;
import java.util.Map;

public final class LiveChannelListBuilder implements xa.c_2 {
    /**
     * Holds the rows to show. a(...) reads it through getValue and casts the result to List, so it
     * must hold a List whenever a(...) runs.
     */
    public final v0.v0_2 itemsState;
    public final String selectedKey;
    public final Map progressById;
    public final String highlightedKey;
    public final SeriesEntity series;
    public final xa.g_2 onItemAction;
    public final v0.b1_2 focusedIndex;
    public final Map extrasById;
    public final v0.v0_2 expandedState;
    public final v0.b1_2 scrollIndex;
    public final r1.z_2 focusRequester;
    public final v0.j2_2 itemHeight;

    public LiveChannelListBuilder(v0.v0_2 itemsState, String selectedKey, Map progressById, String highlightedKey,
            SeriesEntity series, xa.g_2 onItemAction, v0.b1_2 focusedIndex, Map extrasById, v0.v0_2 expandedState,
            v0.b1_2 scrollIndex, r1.z_2 focusRequester, v0.j2_2 itemHeight) {
        this.itemsState = itemsState;
        this.selectedKey = selectedKey;
        this.progressById = progressById;
        this.highlightedKey = highlightedKey;
        this.series = series;
        this.onItemAction = onItemAction;
        this.focusedIndex = focusedIndex;
        this.extrasById = extrasById;
        this.expandedState = expandedState;
        this.scrollIndex = scrollIndex;
        this.focusRequester = focusRequester;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object a(Object obj) {
        b0.i lazyListScope = (b0.i) obj;
        ya.j_2.e("$this$LazyColumn", lazyListScope);
        v0.v0_2 itemsState = this.itemsState;
        // The list is read once here, and the count, keys, content types and rows below all refer
        // to this same snapshot. An empty list registers no rows.
        List list = (List) itemsState.getValue();
        ScreenLambdas screenLambdas = new ScreenLambdas(14);
        int size = list.size();
        g0.n0_2 itemKey = new g0.n0_2(22, screenLambdas, list);
        IndexedItemAction itemContentType = new IndexedItemAction(14, list);
        EpisodeRowItem episodeRowItem = new EpisodeRowItem(list, this.selectedKey, this.progressById,
                this.highlightedKey, this.series, this.onItemAction, this.focusedIndex, this.extrasById,
                this.expandedState, this.scrollIndex, itemsState, this.focusRequester, this.itemHeight);
        // Registers size items in one call. itemKey and itemContentType both index into the
        // snapshot, and EpisodeRowItem also receives itemsState itself alongside it.
        lazyListScope.q(size, itemKey, itemContentType, new g1.e_2(2039820996, true, episodeRowItem));
        return ka.r_2.a;
    }
}
