package app.player;

import app.db.SeriesEntity;
import java.util.Map;

/**
 * SeasonEpisodesContent's season section (variant 0; no body in the sources, written from its call site and the row
 * builder beside it): the season's episodes as a lazy list on the given list state, one EpisodeRowItem a row through
 * LiveChannelListBuilder, which takes the other captured values.
 */
public final class SeasonEpisodeLambda implements xa.e_2 {
    private final b0.a0_2 listState;
    private final app.ui.compose.IntValueState focusedIndex;
    private final Map progressById;
    private final v0.v0_2 episodes;
    private final String selectedKey;
    private final v0.j2_2 itemHeight;
    private final String highlightedKey;
    private final SeriesEntity series;
    private final xa.g_2 onItemAction;
    private final Map extrasById;
    private final v0.v0_2 expandedState;
    private final app.ui.compose.IntValueState scrollIndex;
    private final app.focus.FocusHandle focusRequester;

    public SeasonEpisodeLambda(b0.a0_2 listState, app.ui.compose.IntValueState focusedIndex, Map progressById, v0.v0_2 episodes,
            String selectedKey, v0.j2_2 itemHeight, String highlightedKey, SeriesEntity series, xa.g_2 onItemAction, Map extrasById,
            v0.v0_2 expandedState, app.ui.compose.IntValueState scrollIndex, app.focus.FocusHandle focusRequester) {
        this.listState = listState;
        this.focusedIndex = focusedIndex;
        this.progressById = progressById;
        this.episodes = episodes;
        this.selectedKey = selectedKey;
        this.itemHeight = itemHeight;
        this.highlightedKey = highlightedKey;
        this.series = series;
        this.onItemAction = onItemAction;
        this.extrasById = extrasById;
        this.expandedState = expandedState;
        this.scrollIndex = scrollIndex;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int changed = (Integer) obj2;
        if (!composer.T(changed & 1, (changed & 3) != 2)) {
            composer.W();
            return ka.r_2.a;
        }
        LiveChannelListBuilder rows = new LiveChannelListBuilder(episodes, selectedKey, progressById, highlightedKey, series, onItemAction,
                (v0.b1_2) focusedIndex, extrasById, expandedState, (v0.b1_2) scrollIndex, (r1.z_2) focusRequester, itemHeight);
        r4.i.a(m1.m_2.L, listState, z.LayoutKt.paddingValues(0f), true,
                androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 0), true, null, null, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), null, null,
                rows, composer, 0, 0, 0);
        return ka.r_2.a;
    }
}
