package app.player;

import app.db.EpisodeEntity;

/**
 * The list rows' key selectors (R8-merged lambdas; written from their call sites): kind 14 keys a season's episode rows by
 * the episode's stableId (LiveChannelListBuilder; EpisodeRowItem matches the selected row by it), kind 13 a series' season rows by
 * the season's, kind 10 the live category column's group rows by the group's title (CategoryItemFactory 1). Kinds 5, 7 and 4 key
 * the home's rows (LazyRowItems); kinds 8 and 6 the favourite movie/series rows (RowItemsContent).
 */
public final class ScreenLambdas implements xa.c_2 {
    private final int kind;

    public ScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        if (kind == 14) return ((EpisodeEntity) item).stableId;
        if (kind == 9) return ((app.db.ChannelEntity) item).internalId; // the live channel rows (LazyListContent) by channel id
        if (kind == 5) return ((app.db.ChannelEntity) item).internalId; // the home's channel row (LazyRowItems 1)
        if (kind == 7 || kind == 4) { // the home's continue-watching and recently-watched rows (LazyRowItems 0 and 2)
            if (item instanceof app.db.MovieEntity) return "movie:" + ((app.db.MovieEntity) item).stableId;
            if (item instanceof app.db.SeriesEntity) return "series:" + ((app.db.SeriesEntity) item).stableId;
            return "item:" + item.hashCode();
        }
        if (kind == 8 || kind == 6) { // the favourite rows' MovieItem / SeriesKey (RowItemsContent 0 and 1)
            if (item instanceof MovieItem) return "movie:" + ((MovieItem) item).movie.stableId;
            if (item instanceof SeriesKey) return "series:" + ((SeriesKey) item).series.stableId;
            return "item:" + item.hashCode();
        }
        if (kind == 10) return ((app.db.GroupCount) item).groupTitle;
        if (kind == 13) return ((app.db.SeasonEntity) item).stableId; // the season column's rows (ChannelListHandler 1)
        throw new UnsupportedOperationException("ScreenLambdas kind " + kind);
    }
}
