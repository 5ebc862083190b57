/*
 * Lays out the VOD browse screen inside a constrained box. It first works out how many poster
 * items fit across and the poster size in pixels, from the box and TvDimens. It starts two effects
 * keyed on those values, then stacks a hero section above one of three bodies: loading text, an
 * error message or the item grid. When onSelect is non-null, an extra box aligned to m1.b_2.N is
 * drawn from it. Values are cached between passes through composer.Q and composer.m0, and a cached
 * value is rebuilt when its change flags are set or the read returns v0.j_2.a.
 */
package app.browse;

import android.content.Context;

import n2.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.focus.DpadKeyHandler;
import app.painter.FlowProducer;
import app.sync4.CatalogLoadSnapshot;
import app.sync4.LoadProgressTracker;
import app.theme.Dimens;
import app.theme.TvDimens;
import app.ui.LoadingViews;
import app.ui2.KeyPressHandler;
import app.util.MessageViews;
import m2.d2_2;
import v0.j2_2;

public final class VodContentLayout implements xa.f_2 {
    public final TvDimens itemSpec;
    public final String label;
    public final c0.z_2 section;
    public final List items;
    public final xa.g_2 onSelect;
    public final v0.v0_2 queryState;
    /**
     * Read only in the branch condition that chooses between the loading text and the content.
     */
    public final boolean loading;
    public final xa.a_2 onRetry;
    public final boolean hasMore;
    public final v0.v0_2 selectionState;
    public final String headerTitle;
    public final String headerSubtitle;
    public final DpadKeyHandler playbackState;
    public final AtomicInteger pageIndex;
    public final gb.z_2 scope;
    public final List tracks;
    public final String sortKey;
    public final b0.a0_2 scrollState;
    public final boolean isGrid;
    public final xa.a_2 onBack;
    public final k1.v_2 focusRequester;
    public final k1.v_2 focusRequesterDown;
    public final xa.c_2 onItemClick;
    public final xa.c_2 onItemLongClick;
    public final v0.v0_2 pressedState;
    public final k1.v_2 focusRequesterUp;
    public final v0.v0_2 loadedState;
    public final r1.z_2 focusDirection;
    /**
     * Used only in the NavigateToResultsRef handed to onSelect.
     */
    public final v0.v0_2 refreshState;

    public VodContentLayout(TvDimens itemSpec,String label,c0.z_2 section,List items,xa.g_2 onSelect,v0.v0_2 queryState
            ,boolean loading,xa.a_2 onRetry,boolean hasMore,v0.v0_2 selectionState,String headerTitle
            ,String headerSubtitle,DpadKeyHandler playbackState,AtomicInteger pageIndex,gb.z_2 scope
            ,List tracks,String sortKey,b0.a0_2 scrollState,boolean isGrid,xa.a_2 onBack
            ,k1.v_2 focusRequester,k1.v_2 focusRequesterDown,xa.c_2 onItemClick,xa.c_2 onItemLongClick,v0.v0_2 pressedState
            ,k1.v_2 focusRequesterUp,v0.v0_2 loadedState,r1.z_2 focusDirection,v0.v0_2 refreshState) {
        this.itemSpec = itemSpec;
        this.label = label;
        this.section = section;
        this.items = items;
        this.onSelect = onSelect;
        this.queryState = queryState;
        this.loading = loading;
        this.onRetry = onRetry;
        this.hasMore = hasMore;
        this.selectionState = selectionState;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.playbackState = playbackState;
        this.pageIndex = pageIndex;
        this.scope = scope;
        this.tracks = tracks;
        this.sortKey = sortKey;
        this.scrollState = scrollState;
        this.isGrid = isGrid;
        this.onBack = onBack;
        this.focusRequester = focusRequester;
        this.focusRequesterDown = focusRequesterDown;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.pressedState = pressedState;
        this.focusRequesterUp = focusRequesterUp;
        this.loadedState = loadedState;
        this.focusDirection = focusDirection;
        this.refreshState = refreshState;
    }

    @Override
    public final Object e(Object boxScopeArg,Object composerArg,Object changedArg) {
        z.s_2 BoxWithConstraints = (z.s_2) boxScopeArg;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = (Integer) changedArg;
        ya.j_2.e("$this$BoxWithConstraints", BoxWithConstraints);
        // When bits 2 and 4 are both clear, bit 4 is set if composer.f(BoxWithConstraints) is true
        // and bit 2 otherwise. The (changed & 0xe) == 4 test in changed5 depends on this.
        if ((changed & 6) == 0) {
            changed |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        // changed2 is false only when bits 0x10 and 0x2 are set and bit 0x1 is clear, for example
        // changed = 18. If composer.T then returns false, the method goes to composer.W and
        // nothing below runs.
        boolean changed2 = (changed & 0x13) != 18;
        int changedInstance = changed & 1;
        d2_2 composerVar = composer.a;
        if (composer.T(changedInstance, changed2)) {
            j3.c_2 density = (j3.c_2) composer.j(n2.l1_2.h);
            float padding = Dimens.itemSpacing;
            TvDimens tvDimens = itemSpec;
            float stripItemWidth = tvDimens.posterWidth;
            float heroPanelHeight = tvDimens.browseHeroHeight;

            boolean changed4 = composer.c(BoxWithConstraints.a())
                    | composer.c(stripItemWidth) | composer.c(padding);

            Object rememberedValue = composer.Q();
            Object companion = v0.j_2.a;
            if (changed4 || rememberedValue == companion) {
                // number of items that fit in the available width, never fewer than two
                int fitCount = (int) (density.z(BoxWithConstraints.a()) / density.z(stripItemWidth + padding));
                // Both the ternary and Math.max floor the count at 2. For example, a ratio of 1920
                // over 300 truncates to 6, while 500 over 300 gives 1 and is raised to 2.
                rememberedValue = Math.max(2, fitCount < 2 ? 2 : fitCount);
                composer.m0(rememberedValue);
            }
            int minStripItems = ((Number) rememberedValue).intValue();

            boolean changed3 = composer.c(stripItemWidth) | composer.f(density);
            Object rememberedValue2 = composer.Q();
            if (changed3 || rememberedValue2 == companion) {
                // The poster width in pixels comes from density.R of stripItemWidth, passed to
                // xb.d_2.K with the bounds 80 and 400. The cached result is rebuilt when changed3,
                // from stripItemWidth and density, is true.
                rememberedValue2 = xb.d_2.K(density.R(stripItemWidth), 80, 400);
                composer.m0(rememberedValue2);
            }
            int imageWidth = ((Number) rememberedValue2).intValue();

            // Height is one and a half times the width in integer arithmetic, so a width of 201
            // gives 603 / 2 = 301.
            int imageHeight = (imageWidth * 3) / 2;

            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Context applicationContext = context.getApplicationContext();
            Object rememberedValue3 = composer.Q();
            // fired has no change flags, so it is created only when composer.Q returns v0.j_2.a.
            // Otherwise the stored AtomicBoolean is reused by each ZonePrefetchCoroutine built
            // later.
            if (rememberedValue3 == companion) {
                rememberedValue3 = new AtomicBoolean(false);
                composer.m0(rememberedValue3);
            }
            AtomicBoolean fired = (AtomicBoolean) rememberedValue3;

            long j = BoxWithConstraints.b;
            j3.c_2 density2 = BoxWithConstraints.a;
            // When j3.a_2.c(j) is false, the height is taken as positive infinity, and subtracting
            // heroPanelHeight below leaves it infinite before density.R.
            float maxHeightPx = j3.a_2.c(j) ? density2.v0(j3.a_2.g(j)) : Float.POSITIVE_INFINITY;

            // The list height reserves heroPanelHeight, the same value given to the hero section
            // modifier further down, so the two must change together.
            int listHeightPx = density.R(maxHeightPx - heroPanelHeight);
            float topPadding = Dimens.topPadding;
            int topPaddingPx = density.R(topPadding);
            int edgePaddingPx = density.R(Dimens.edgePadding);
            int paddingPx = density.R(padding);

            Object[] keys = {minStripItems, imageWidth, imageHeight, listHeightPx,
                    label};

            boolean changed5 = (changed & 0xe) == 4
                    | (composer.f(section) | composer.h(fired)
                    | composer.d(topPaddingPx)
                    | composer.d(edgePaddingPx)
                    | composer.f(label)
                    | composer.f(tvDimens)
                    | composer.f(density)) | composer.d(listHeightPx)
                    | composer.d(paddingPx)
                    | composer.d(imageWidth)
                    | composer.d(imageHeight)
                    | composer.d(minStripItems);

            Object rememberedValue5 = composer.Q();
            if (changed5 || rememberedValue5 == companion){
                // This object receives every derived pixel value. Any new argument should also be
                // added to changed5, or the cached instance keeps its old value.
                rememberedValue5 = new ZonePrefetchCoroutine(section, fired, topPaddingPx,
                        edgePaddingPx,
                        label,
                        tvDimens,
                        density,
                        listHeightPx,
                        paddingPx,
                        imageWidth,
                        imageHeight,
                        minStripItems,
                        BoxWithConstraints,
                        null);
                composer.m0(rememberedValue5);
            }

            xa.e_2 effect = (xa.e_2) rememberedValue5;

            v0.p_2.j(keys, effect, composer);

            // keys2 holds the same values as changed6 except section and applicationContext, which
            // only decide whether StartupMetricsCoroutine is rebuilt.
            Object[] keys2 = {items, minStripItems, imageWidth, imageHeight,label};

            boolean changed6 = composer.f(section)
                    | composer.h(items)
                    | composer.d(minStripItems)
                    | composer.h(applicationContext)
                    | composer.d(imageWidth)
                    | composer.d(imageHeight)
                    | composer.f(label);
            Object rememberedValue6 = composer.Q();
            if (changed6 || rememberedValue6 == companion) {
                rememberedValue6 = new StartupMetricsCoroutine(section,items,minStripItems,applicationContext,imageWidth,imageHeight,label,null);
                composer.m0(rememberedValue6);
            }

            v0.p_2.j(keys2, (xa.e_2) rememberedValue6, composer);

            z.y_2 modifierLocalMap3 = z.b_2.e;
            k2.n0_2 measurePolicy3 = z.n_2.d(m1.b_2.L, false);
            int iHashCode3 = Long.hashCode(composer.T);
            v0.i1_2 compositionContextL3 = composer.l();

            m1.p_2 modifierC3 = m1.a_2.c(modifierLocalMap3, composer);

            m2.g_2.d.getClass();
            m2.z_2 aVar2 = m2.f_2.b;
            // The four composer.f0 calls are closed by four composer.p(true) calls in nested
            // order. These are the outer box here, the column below, the error box and the
            // m1.b_2.N box. The error box closes first, then the column, then the m1.b_2.N box,
            // and this outer box closes last.
            composer.f0();
            if (composer.S) {
                composer.k(aVar2);
            } else {
                composer.p0();
            }

            v0.p_2.F(measurePolicy3, composer, m2.f_2.e);
            v0.p_2.F(compositionContextL3, composer, m2.f_2.d);
            v0.p_2.F(Integer.valueOf(iHashCode3), composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(modifierC3, composer, m2.f_2.c);

            z.v_2 measurePolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);

            int iHashCode = Long.hashCode(composer.T);
            v0.i1_2 compositionContextL = composer.l();

            m1.p_2 modifierC2 = m1.a_2.c(modifierLocalMap3, composer);

            composer.f0();

            if (composer.S) {
                composer.k(aVar2);
            } else {
                composer.p0();
            }

            v0.p_2.F(measurePolicy, composer, m2.f_2.e);
            v0.p_2.F(compositionContextL, composer, m2.f_2.d);

            z4.z_2.d(iHashCode, composer, m2.f_2.f, composer, m2.f_2.g);
            v0.p_2.F(modifierC2, composer, m2.f_2.c);

            m1.p_2 one = z.b_2.i(m1.m_2.L, 1.0f);
            // heroPanelHeight here must match the amount subtracted for listHeightPx above.
            m1.p_2 two = z.b_2.m(one, heroPanelHeight);

            BrowseKt.HeroSection(queryState, label, two, composer, 6);

            Object rememberedValue8 = composer.Q();
            if (rememberedValue8 == companion) {
                jb.u_2 flowWrapper = LoadProgressTracker.observableState;
                // eventSource and initialLoading have no change flags, so they are built only when
                // composer.Q returns v0.j_2.a.
                rememberedValue8 = jb.h_2.g(new FlowProducer(2, flowWrapper));
                composer.m0(rememberedValue8);
            }
            jb.e_2 eventSource = (jb.e_2) rememberedValue8;

            Object rememberedValue9 = composer.Q();
            if (rememberedValue9 == companion) {
                // initialLoading is the active flag of the CatalogLoadSnapshot held at this
                // moment. It is given to v0.p_2.n with eventSource, and the resulting state8 is
                // read as a Boolean below.
                rememberedValue9 = ((CatalogLoadSnapshot) LoadProgressTracker.observableState.L.getValue()).active;
                composer.m0(rememberedValue9);
            }

            Boolean initialLoading = (Boolean) rememberedValue9;
            j2_2 state8 = v0.p_2.n(eventSource, initialLoading, null, composer, 48, 2);

            // the loading text is shown only while the catalog is still loading and nothing is listed yet
            if (!loading
                    && !(Boolean) state8.getValue()
                    || !items.isEmpty()) {
                // Worked cases: non-empty items go to the grid whatever the flags are. Empty items
                // with loading false and state8 false show ErrorMessage with headerTitle and
                // headerSubtitle. Empty items with either flag true fall to the outer else and
                // show InfoText.
                if (items.isEmpty()) {
                    // Each branch calls composer.b0 with its own constant and ends with
                    // composer.p(false), and a new branch should keep that pairing.
                    composer.b0(1151869964);

                    m1.p_2 two_2 = t.n_2.p(modifierLocalMap3,
                            false, null, 3);
                    boolean changed15 = composer.f(onSelect)
                            | composer.f(onRetry);

                    Object rememberedValue7 = composer.Q();
                    if (changed15 || rememberedValue7 == companion) {
                        // KeyPressHandler gets kind 2 and is rebuilt when changed15, from onSelect
                        // and onRetry, is true. selectionState is cast to runtime.MutableState, so
                        // it must be of that type.
                        rememberedValue7 = new KeyPressHandler(onSelect,
                                onRetry,
                                (runtime.MutableState) selectionState,
                                2);
                        composer.m0(rememberedValue7);
                    }

                    m1.p_2 three = e2.d_2.e(two_2, (xa.c_2)rememberedValue7);

                    k2.n0_2 measurePolicy5 = z.n_2.d(m1.b_2.L, false);
                    int iHashCode5 = Long.hashCode(composer.T);
                    v0.i1_2 compositionContextL5 = composer.l();
                    m1.p_2 modifierC5 = m1.a_2.c(three, composer);

                    composer.f0();
                    if (composer.S) {
                        composer.k(aVar2);
                    } else {
                        composer.p0();
                    }

                    v0.p_2.F(measurePolicy5, composer, m2.f_2.e);
                    v0.p_2.F(compositionContextL5, composer, m2.f_2.d);

                    z4.z_2.d(iHashCode5, composer, m2.f_2.f, composer, m2.f_2.g);
                    v0.p_2.F(modifierC5, composer, m2.f_2.c);

                    MessageViews.ErrorMessage(headerTitle, headerSubtitle,null,composer,0);

                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.b0(-1625365856);
                    // The grid receives minStripItems, imageWidth, imageHeight and stripItemWidth,
                    // so it uses the same sizes as the two effects started above.
                    FocusGridContent three2 = new FocusGridContent(label,
                            minStripItems,
                            playbackState,
                            pageIndex,
                            scope,
                            tracks,
                            sortKey,
                            scrollState,
                            items,
                            isGrid,
                            onBack,
                            hasMore,
                            section,
                            focusRequester,
                            onSelect,
                            onRetry,
                            focusRequesterDown,
                            imageWidth,
                            imageHeight,
                            stripItemWidth,
                            onItemClick,
                            onItemLongClick,
                            pressedState,
                            focusRequesterUp,
                            selectionState,
                            queryState,
                            loadedState);
                    // hasMore goes to LoadingIndicator, with the grid content wrapped by g1.f_2.e
                    // under a fixed int.
                    LoadingViews.LoadingIndicator(hasMore,
                            g1.f_2.e(-427400928, three2, composer),
                            composer,
                            48,
                            0);
                    composer.p(false);
                }
            } else {
                composer.b0(-1625415051);

                // The text comes from the vod_loading string resource.
                MessageViews.InfoText(ka.f_2.H(com.gartatix.player.R.string.vod_loading, composer), null, composer, 0, 2);
                composer.p(false);
            }

            composer.p(true);

            // When onSelect is null, the m1.b_2.N box and its NavigateToResultsRef are skipped,
            // and only the b0 and p(false) pair runs.
            if (onSelect != null) {
                composer.b0(-1321510352);

                m1.p_2 wrapContentHeight = z.r_2.a.a(m1.b_2.N).d(new m1.s_2(2.0f));

                m1.p_2 padding1 = z.b_2.v(wrapContentHeight, 0.0f, topPadding, Dimens.endPadding, 0.0f, 9);

                k2.n0_2 measurePolicy6 = z.n_2.d(m1.b_2.L, false);
                int iHashCode6 = Long.hashCode(composer.T);
                v0.i1_2 compositionContextL6 = composer.l();

                m1.p_2 modifierC6 = m1.a_2.c(padding1, composer);

                composer.f0();

                if (composer.S) {
                    composer.k(aVar2);
                } else {
                    composer.p0();
                }

                v0.p_2.F(measurePolicy6, composer, m2.f_2.e);
                v0.p_2.F(compositionContextL6, composer, m2.f_2.d);

                z4.z_2.d(iHashCode6, composer, m2.f_2.f, composer, m2.f_2.g);
                v0.p_2.F(modifierC6, composer, m2.f_2.c);

                boolean changed20 = composer.f(onRetry);
                Object rememberedValue10 = composer.Q();
                if (changed20 || rememberedValue10 == companion) {
                    // NavigateToResultsRef pairs onRetry with refreshState and is rebuilt when
                    // changed20, from onRetry, is true. It is handed to onSelect.l together with
                    // focusDirection.
                    rememberedValue10 = new NavigateToResultsRef(onRetry, refreshState);
                    composer.m0(rememberedValue10);
                }

                onSelect.l(focusDirection, (ya.h_2) rememberedValue10, composer, 6);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(-1321130757);

                composer.p(false);
            }

            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
