/*
 * Adapts five UI pieces to one two-argument callback. Each constructor fixes variant and stores
 * its inputs in seven untyped fields. h then casts them back and forwards them to importPanel, a
 * focusable channel list, channelRow, movieRows or episodeRow. Which field holds which input
 * depends on the constructor, so each case of h must read its fields with exactly the types its
 * constructor stored. The first argument of h is the composer. Only variant 1 inspects the int in
 * the second; the others just unbox it.
 */
package app.player;

import java.util.List;
import java.util.Map;

public final class ComposeLambda implements xa.Function2 {
    /**
     * Set by the constructor that was used: 0, 2, 1, 3 and 4 in declaration order. Any value
     * outside 0 to 3 runs the episode-row branch of h.
     */
    public final int variant;
    /**
     * The seven slots have no fixed meaning. primary, for example, holds an AppConfig, an
     * xa.Function1, a b0.a0_2, a List or an EpisodeEntity depending on variant.
     */
    public final Object primary;
    public final Object items;
    public final Object title;
    public final Object values;
    public final Object count;
    public final Object secondary;
    public final Object extra;

    /**
     * Variant 0. The trailing int is not stored. The three actions go to count, secondary and
     * extra, in that order.
     */
    public ComposeLambda(
            n9.AppConfig appConfig,
            List list,
            app.sync4.ImportMetrics importMetrics,
            String str,
            xa.Function0 action,
            xa.Function0 action2,
            xa.Function0 action3,
            int i) {
        this.variant = 0;
        this.primary = appConfig;
        this.items = list;
        this.values = importMetrics;
        this.title = str;
        this.count = action;
        this.secondary = action2;
        this.extra = action3;
    }

    /**
     * Variant 2. The String goes to title, the Function1 to primary, the Integer to values and the
     * Map to count.
     */
    public ComposeLambda(
            String str,
            List channels,
            xa.Function1 action,
            Integer num,
            Map epgMap,
            b0.a0_2 modelContext,
            m1.Modifier modifier3,
            int i) {
        this.variant = 2;
        this.title = str;
        this.items = channels;
        this.primary = action;
        this.values = num;
        this.count = epgMap;
        this.secondary = modelContext;
        this.extra = modifier3;
    }

    /**
     * Variant 1 takes no int. Here values holds the Map and count holds the Integer, which is the
     * reverse of variant 2.
     */
    public ComposeLambda(
            b0.a0_2 modelContext,
            Integer num,
            String str,
            List channels,
            Map epgMap,
            app.parental2.ParentalControls parentalControls,
            functions.Function1 onChannelSelected) {
        this.variant = 1;
        this.primary = modelContext;
        this.values = epgMap;
        this.title = str;
        this.count = num;
        this.items = channels;
        this.secondary = onChannelSelected;
        this.extra = parentalControls;
    }

    /**
     * Variant 3. The first list is stored in items and the second in primary.
     */
    public ComposeLambda(
            List movie1,
            List movie2,
            xa.Function1 action0,
            xa.Function1 action1,
            xa.Function0 action2,
            xa.Function0 action3,
            m1.Modifier modifier3,
            int i) {
        this.variant = 3;
        this.items = movie1;
        this.primary = movie2;
        this.values = action0;
        this.title = action1;
        this.count = action2;
        this.secondary = action3;
        this.extra = modifier3;
    }

    /**
     * Variant 4. The first String goes to title and the second to values.
     */
    public ComposeLambda(
            app.db.EpisodeEntity episodeEntity,
            app.db.PlaybackProgressEntity playbackProgressEntity,
            String str,
            String str2,
            r1.ColorScheme colorScheme,
            xa.Function2 onPlaybackProgress,
            m1.Modifier modifier3,
            int i) {
        this.variant = 4;
        this.primary = episodeEntity;
        this.items = playbackProgressEntity;
        this.title = str;
        this.values = str2;
        this.count = colorScheme;
        this.secondary = onPlaybackProgress;
        this.extra = modifier3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unitFactory = app.ui.resources.Unit.a;

        switch (variant) {
            case 0:
                {
                    xa.Function0 action = (xa.Function0) this.extra;
                    xa.Function0 action2 = (xa.Function0) this.secondary;
                    xa.Function0 action3 = (xa.Function0) this.count;

                    v0.Composer composer = (v0.Composer) obj;

                    ((Integer) obj2).intValue();
                    // The actions are read into locals in reverse but passed back in constructor
                    // order: count (the first action), then secondary, then extra.
                    ComposeActions.importPanel(
                            (n9.AppConfig) this.primary,
                            (List) this.items,
                            (app.sync4.ImportMetrics) this.values,
                            (String) this.title,
                            action3,
                            action2,
                            action,
                            composer,
                            v0.p_2.H(196609));

                    return unitFactory;
                }

            case 1:
                {
                    b0.a0_2 modelContext = (b0.a0_2) this.primary;
                    Map epgMap = (Map) this.values;
                    String sourceId = (String) this.title;
                    Integer targetId = (Integer) this.count;
                    List channels = (List) this.items;
                    functions.Function1 onChannelSelected = (functions.Function1) this.secondary;
                    app.parental2.ParentalControls parentalControls = (app.parental2.ParentalControls) this.extra;

                    v0.Composer $composer2 = (v0.Composer) obj;
                    int $changed2 = ((Integer) obj2).intValue();

                    // Skip the row when the composer reports nothing changed.
                    if (!$composer2.T($changed2 & 1, ($changed2 & 3) != 2)) {
                        $composer2.W();
                    } else {
                        // IndexedKeyLambda(14) captures nothing and has no key check, so it is
                        // built once and reused on every later pass through this branch.
                        Object f = $composer2.Q();

                        if (f == v0.j_2.a) {
                            f = new app.compose.modifiers.IndexedKeyLambda(14);
                            $composer2.m0(f);
                        }
                        xa.Function0 onFocused = (xa.Function0) f;

                        // The Boolean argument is true only when FeatureFlags.getMode() returns
                        // SourceMode.NATIVE. It is read again each time h takes this branch, so a
                        // mode change is seen on the next call.
                        m1.Modifier modifier =
                                (m1.Modifier) app.db2.BaseDao.createFocusModifier(
                                        modelContext,
                                        onFocused,
                                        epgMap,
                                        app.focus.FeatureFlags.getMode() == app.focus.SourceMode.NATIVE,
                                        $composer2,
                                        48,
                                        0);

                        z.a_2 horizontal = z.h_2.a;
                        z.f_2 arrangement = z.h_2.g(app.theme.Dimens.itemSpacing);
                        z.i0_2 padding = z.b_2.c(app.theme.Dimens.contentPadding);

                        // All seven values captured by the factory are checked: sourceId,
                        // targetId, onChannelSelected and modelContext through f, the rest through
                        // h. For example, a new epgMap instance rebuilds the CategoryItemFactory
                        // even if nothing else changed.
                        boolean invalidate =
                                $composer2.f(sourceId)
                                        | $composer2.f(targetId)
                                        | $composer2.h(epgMap)
                                        | $composer2.h(channels)
                                        | $composer2.f(onChannelSelected)
                                        | $composer2.f(modelContext)
                                        | $composer2.h(parentalControls);

                        Object factory = $composer2.Q();
                        if (invalidate || factory == v0.j_2.a) {
                            // The factory's parameter order is its own: modelContext, targetId,
                            // sourceId, channels, epgMap, parentalControls, onChannelSelected.
                            factory =
                                    new app.sync2.CategoryItemFactory(
                                            modelContext, targetId, sourceId, channels, epgMap, parentalControls, onChannelSelected);
                            $composer2.m0(factory);
                        }

                        // The factory is cast to functions.Function1 and passed along with the
                        // focus modifier, modelContext, padding and arrangement. The other
                        // optional arguments are null or false.
                        ab.a_2.e(
                                modifier,
                                modelContext,
                                padding,
                                arrangement,
                                null,
                                null,
                                false,
                                null,
                                (functions.Function1) factory,
                                $composer2,
                                0,
                                488);
                    }
                    return unitFactory;
                }

            case 2:
                {
                    // The local names do not match what the fields hold. channels holds the
                    // xa.Function1, sortedChannels the String, tMenuInfo the List, movies the Map
                    // and onOptionSelected the b0.a0_2. channelRow still receives them in the
                    // constructor's order.
                    m1.Modifier modifier = (m1.Modifier) this.extra;
                    b0.a0_2 onOptionSelected = (b0.a0_2) this.secondary;
                    Map movies = (Map) this.count;
                    Integer selectedIndex = (Integer) this.values;
                    xa.Function1 channels = (xa.Function1) this.primary;
                    List tMenuInfo = (List) this.items;
                    String sortedChannels = (String) this.title;

                    v0.Composer $composer3 = (v0.Composer) obj;

                    ((Integer) obj2).intValue();
                    ComposeActions.channelRow(
                            sortedChannels,
                            tMenuInfo,
                            channels,
                            selectedIndex,
                            movies,
                            onOptionSelected,
                            modifier,
                            $composer3,
                            v0.p_2.H(1));
                    return unitFactory;
                }

            case 3:
                {
                    // list2 is the constructor's movie1 and list is its movie2, so movieRows gets
                    // the two lists, and then the four callbacks, in constructor order.
                    m1.Modifier modifier = (m1.Modifier) this.extra;
                    xa.Function0 onMessageShown = (xa.Function0) this.secondary;
                    xa.Function0 onTabSelected = (xa.Function0) this.count;
                    xa.Function1 onFavoriteClick = (xa.Function1) this.values;
                    xa.Function1 onMovieClick = (xa.Function1) this.title;
                    List list = (List) this.primary;
                    List list2 = (List) this.items;

                    v0.Composer $composer4 = (v0.Composer) obj;

                    ((Integer) obj2).intValue();
                    ComposeActions.movieRows(
                            list2,
                            list,
                            onFavoriteClick,
                            onMovieClick,
                            onTabSelected,
                            onMessageShown,
                            modifier,
                            $composer4,
                            v0.p_2.H(196609));
                    return unitFactory;
                }

            default:
                {
                    // currentPositionMs holds the constructor's first String and durationMs its
                    // second. episodeRow receives them in that order, after the episode and
                    // progress entities.
                    m1.Modifier modifier = (m1.Modifier) this.extra;
                    xa.Function2 onPlaybackProgress = (xa.Function2) this.secondary;
                    r1.ColorScheme colorScheme = (r1.ColorScheme) this.count;
                    String durationMs = (String) this.values;
                    String currentPositionMs = (String) this.title;
                    app.db.PlaybackProgressEntity playbackInfo = (app.db.PlaybackProgressEntity) this.items;
                    app.db.EpisodeEntity episode = (app.db.EpisodeEntity) this.primary;
                    v0.Composer composer = (v0.Composer) obj;

                    ((Integer) obj2).intValue();
                    ComposeActions.episodeRow(
                            episode,
                            playbackInfo,
                            currentPositionMs,
                            durationMs,
                            colorScheme,
                            onPlaybackProgress,
                            modifier,
                            composer,
                            v0.p_2.H(1));
                    return unitFactory;
                }
        }
    }
}
