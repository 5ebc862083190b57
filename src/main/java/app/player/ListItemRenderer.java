/*
 * Renders one row of a lazy list at a given index, with the layout chosen by variant. Variants 0
 * and 1 draw a favorites entry, either a MovieItem or a SeriesKey, as a
 * PlayerScreenKt.ActionDialog built from the entity's title, posterUrl and a remembered click
 * callback. Variant 2 draws a guide channel row through ProgramGuideList, looking up its programs
 * by stableChannelKey in a map held in state. Each variant first works out change flags for the
 * scope and the index and skips the row when the composer allows it.
 */
package app.player;

import app.db.ChannelEntity;
import app.db.MovieEntity;
import app.db.SeriesEntity;
import app.focus.ActionHandler;
import ui.GartatixHelpers;
import app.ui2.KeyPressHandler;
import java.util.List;
import java.util.Map;

public final class ListItemRenderer implements xa.g_2 {
    /**
     * Set to 0 or 1 through the first constructor and always 2 through the second; any value other
     * than 0 or 1 runs the default branch.
     */
    public final int variant;
    public final List proxyConfig;
    /**
     * Holds the b0.a0_2 list state in variants 0 and 1, and in variant 2 the mutable state whose
     * value is a Map from stableChannelKey to a program List.
     */
    public final Object focusState;
    /**
     * The movie click callback in variants 0 and 1, and the channel click callback in variant 2.
     */
    public final xa.c_2 focusKey;
    /**
     * The series click callback in variants 0 and 1, and in variant 2 the selected-item mutable
     * state; each branch casts it back to its real type.
     */
    public final Object theme;

    public ListItemRenderer(int variant, b0.a0_2 listState, List list, xa.c_2 onMovieClick, xa.c_2 onSeriesClick) {
        this.variant = variant;
        this.proxyConfig = list;
        this.focusState = listState;
        this.focusKey = onMovieClick;
        this.theme = onSeriesClick;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                int index = ((Number) obj2).intValue();
                v0.f0_2 composer = (v0.f0_2) obj3;
                int changed = ((Number) obj4).intValue();
                xa.c_2 onSeriesClick = (xa.c_2) this.theme;
                int flags = changed;
                // When neither bit 2 nor bit 4 of changed is set, the scope's change state is
                // unknown, so composer.f compares it and records 4 if it differs or 2 if not.
                if ((changed & 6) == 0) {
                    flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                }
                // Does the same for index in bits 16 and 32: 32 when composer.d reports a change,
                // 16 when not.
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 covers bits 1, 2, 16 and 128, and a result of 146 means both inputs are
                // known unchanged, so T is told that nothing changed. Example: 2|16|128 = 146
                // gives false, but 2|32|128 = 162 masks to 130 and gives true.
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    // The index must lie within the list, or get throws IndexOutOfBoundsException;
                    // each item must be a Titled.
                    Titled favoriteItem = (Titled) this.proxyConfig.get(index);
                    composer.b0(211340440);
                    m1.p_2 itemModifier = GartatixHelpers.listStateHeader((b0.a0_2) this.focusState, index, composer, flags & 112);
                    Object empty = v0.j_2.a;
                    if (favoriteItem instanceof MovieItem) {
                        composer.b0(211606543);
                        MovieItem movieItem = (MovieItem) favoriteItem;
                        MovieEntity movie = movieItem.movie;
                        String title = movie.title;
                        String subtitle = movie.posterUrl;
                        xa.c_2 onMovieClick = this.focusKey;
                        // The callback is rebuilt only when the callback or the item differs, or
                        // when the remembered slot still holds the empty marker v0.j_2.a;
                        // otherwise the stored CallbackRunner is reused across recompositions.
                        boolean inputsChanged = composer.f(onMovieClick) | composer.f(favoriteItem);
                        Object cached = composer.Q();
                        if (inputsChanged || cached == empty) {
                            cached = new CallbackRunner(onMovieClick, movieItem, 0);
                            composer.m0(cached);
                        }
                        // Variant 0 passes true with 24576 and 0, while variant 1 passes false
                        // with 0 and 16 in the same positions.
                        PlayerScreenKt.ActionDialog(title, subtitle, (xa.a_2) cached, itemModifier, true, composer, 24576, 0);
                        composer.p(false);
                    } else if (favoriteItem instanceof SeriesKey) {
                        composer.b0(212033351);
                        SeriesKey seriesKey = (SeriesKey) favoriteItem;
                        SeriesEntity series = seriesKey.series;
                        String title = series.title;
                        String subtitle = series.posterUrl;
                        boolean inputsChanged = composer.f(onSeriesClick) | composer.f(favoriteItem);
                        Object cached = composer.Q();
                        if (inputsChanged || cached == empty) {
                            cached = new CallbackRunner2(onSeriesClick, seriesKey, 0);
                            composer.m0(cached);
                        }
                        PlayerScreenKt.ActionDialog(title, subtitle, (xa.a_2) cached, itemModifier, true, composer, 24576, 0);
                        composer.p(false);
                    } else {
                        composer.b0(1669392270);
                        composer.p(false);
                        throw new gb.t_2(0);
                    }
                    composer.p(false);
                } else {
                    // T returned false, so the body is skipped and W is called on the composer
                    // instead.
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 1: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                int index = ((Number) obj2).intValue();
                v0.f0_2 composer = (v0.f0_2) obj3;
                int changed = ((Number) obj4).intValue();
                xa.c_2 onSeriesClick = (xa.c_2) this.theme;
                int flags = changed;
                if ((changed & 6) == 0) {
                    flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    Titled favoriteItem = (Titled) this.proxyConfig.get(index);
                    composer.b0(-1126308140);
                    m1.p_2 itemModifier = GartatixHelpers.listStateHeader((b0.a0_2) this.focusState, index, composer, flags & 112);
                    Object empty = v0.j_2.a;
                    if (favoriteItem instanceof MovieItem) {
                        composer.b0(-313418792);
                        MovieItem movieItem = (MovieItem) favoriteItem;
                        MovieEntity movie = movieItem.movie;
                        String title = movie.title;
                        String subtitle = movie.posterUrl;
                        xa.c_2 onMovieClick = this.focusKey;
                        boolean inputsChanged = composer.f(onMovieClick) | composer.f(favoriteItem);
                        Object cached = composer.Q();
                        if (inputsChanged || cached == empty) {
                            // The runners built in this variant receive 1 as their last argument,
                            // where variant 0 passes 0.
                            cached = new CallbackRunner(onMovieClick, movieItem, 1);
                            composer.m0(cached);
                        }
                        PlayerScreenKt.ActionDialog(title, subtitle, (xa.a_2) cached, itemModifier, false, composer, 0, 16);
                        composer.p(false);
                    } else if (favoriteItem instanceof SeriesKey) {
                        composer.b0(-313406848);
                        SeriesKey seriesKey = (SeriesKey) favoriteItem;
                        SeriesEntity series = seriesKey.series;
                        String title = series.title;
                        String subtitle = series.posterUrl;
                        boolean inputsChanged = composer.f(onSeriesClick) | composer.f(favoriteItem);
                        Object cached = composer.Q();
                        if (inputsChanged || cached == empty) {
                            cached = new CallbackRunner2(onSeriesClick, seriesKey, 1);
                            composer.m0(cached);
                        }
                        PlayerScreenKt.ActionDialog(title, subtitle, (xa.a_2) cached, itemModifier, false, composer, 0, 16);
                        composer.p(false);
                    } else {
                        composer.b0(-313420582);
                        composer.p(false);
                        throw new gb.t_2(0);
                    }
                    composer.p(false);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            default: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                int index = ((Number) obj2).intValue();
                v0.f0_2 composer = (v0.f0_2) obj3;
                int changed = ((Number) obj4).intValue();
                v0.v0_2 selectedState = (v0.v0_2) this.theme;
                int flags = changed;
                if ((changed & 6) == 0) {
                    flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    GuideChannelRef channelRef = (GuideChannelRef) this.proxyConfig.get(index);
                    composer.b0(-1477995400);
                    ChannelEntity programsData = channelRef.channel;
                    List programs = (List) ((Map) ((v0.v0_2) this.focusState).getValue()).get(channelRef.channel.stableChannelKey);
                    // A channel missing from the map gets la.u_2.L instead of null, so
                    // ProgramGuideList always receives a non-null list.
                    List programList = programs == null ? la.u_2.L : programs;
                    // Read each time the row is composed, so ProgramGuideList gets the time of
                    // this row's latest composition.
                    long now = System.currentTimeMillis();
                    Object cachedSelect = composer.Q();
                    Object empty = v0.j_2.a;
                    // Created only while the slot is still empty and keyed on no inputs, so later
                    // compositions keep the first ActionHandler built for this row.
                    if (cachedSelect == empty) {
                        cachedSelect = new ActionHandler(6, selectedState);
                        composer.m0(cachedSelect);
                    }
                    xa.c_2 onProgramSelect = (xa.c_2) cachedSelect;
                    xa.c_2 onChannelClick = this.focusKey;
                    boolean inputsChanged = composer.f(onChannelClick) | composer.f(channelRef);
                    Object cachedClick = composer.Q();
                    if (inputsChanged || cachedClick == empty) {
                        // Built from the click callback, the channel and the selected state, and
                        // rebuilt whenever the callback or the channel differs.
                        cachedClick = new KeyPressHandler(onChannelClick, channelRef, (runtime.MutableState) selectedState, 3);
                        composer.m0(cachedClick);
                    }
                    PlayerScreenKt.ProgramGuideList(programsData, programList, now, onProgramSelect, (xa.c_2) cachedClick, composer, 3072);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
        }
    }

    public ListItemRenderer(List list, xa.c_2 onChannelClick, v0.v0_2 programsState, v0.v0_2 selectedState) {
        // Fixes variant 2, which matches the default branch reading focusState as a map state and
        // theme as a v0.v0_2.
        this.variant = 2;
        this.proxyConfig = list;
        this.focusKey = onChannelClick;
        this.focusState = programsState;
        this.theme = selectedState;
    }
}
