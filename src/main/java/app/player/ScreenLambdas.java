package app.player;

import app.db.EpisodeEntity;

/**
 * The list rows' key selectors (R8-merged lambdas; written from their call sites): kind 14 keys a season's episode rows by
 * the episode's stableId (LiveChannelListBuilder; EpisodeRowItem matches the selected row by it). Its other kinds (5, 7, 9,
 * 10) are their callers' to add.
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
        throw new UnsupportedOperationException("ScreenLambdas kind " + kind);
    }
}
