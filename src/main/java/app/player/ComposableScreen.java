/*
 * Builds the body of five navigation destinations from one callback class. The constructor fixes
 * screenIndex, and l() switches on it to draw a guide, movies, series, import-progress or continue
 * screen. Each branch casts the four generic arguments, reads the current uiState of the shared
 * CatalogViewModel, and builds click and focus callbacks that capture navController, viewModel
 * and, where used, repository and state. Each callback is kept across recompositions and rebuilt
 * only when an input it depends on reports a change or its slot still holds the empty marker. The
 * branch then hands everything to NavRailKt.drawNavRailHost or a PlayerScreenKt screen and returns
 * the unit value.
 */
package app.player;

import android.os.BaseBundle;

import java.util.List;

import app.branding.AppConfig;
import app.compose.modifiers.IndexedKeyLambda;
import app.config.ManagementKeyStore;
import app.config.LicenseManager;
import app.config.ManagedSourceSync;
import app.imports.CancelImportAction;
import app.parental.ActionTask;
import app.playlist.Playlist;
import app.sync4.ImportMetrics;
import app.sync4.ImportPhase;
import app.ui2.ActionDispatcher;

/**
 * repository and state are typed Object because their real type depends on the constructor.
 * Indices 0 to 3 expect a LicenseManager and a v0.v0_2. Index 4 expects an AppConfig and a
 * ManagedSourceSync.
 */
public final class ComposableScreen implements xa.g_2 {
    /**
     * Selects the branch in l(): 0 is the guide, 1 movies, 2 series, 3 import progress, and any
     * other value, negative ones included, reaches the default continue branch.
     */
    public final int screenIndex;
    public final CatalogViewModel viewModel;
    public final b7.a0_2 navController;
    public final Object repository;
    public final Object state;

    /**
     * Fixes screenIndex at 3, the import-progress branch, which casts repository to LicenseManager
     * and state to v0.v0_2. Its parameter order differs from the general constructor below, so
     * check positions when switching between them.
     */
    public ComposableScreen(b7.a0_2 navController, LicenseManager repository, v0.v0_2 mutableState, CatalogViewModel viewModel) {
        this.screenIndex = 3;
        this.viewModel = viewModel;
        this.repository = repository;
        this.navController = navController;
        this.state = mutableState;
    }

    /**
     * Fixes screenIndex at 4, which falls to the default branch of l(). That branch is the only
     * one that casts repository to AppConfig and state to ManagedSourceSync.
     */
    public ComposableScreen(AppConfig repository, ManagedSourceSync state, CatalogViewModel viewModel, b7.a0_2 navController) {
        this.screenIndex = 4;
        this.repository = repository;
        this.state = state;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    /**
     * The caller supplies the index. Branches 0 through 3 cast the stored objects to
     * LicenseManager and v0.v0_2, while any index from 4 upward reaches the default branch, which
     * casts them to the types the AppConfig constructor stores.
     */
    public ComposableScreen(int screenIndex, b7.a0_2 navController, LicenseManager repository, v0.v0_2 state, CatalogViewModel viewModel) {
        this.screenIndex = screenIndex;
        this.viewModel = viewModel;
        this.navController = navController;
        this.repository = repository;
        this.state = state;
    }

    /**
     * Receives the animated content scope, the back-stack entry, the composer and an Integer flags
     * value, and every branch returns the same unit object. The locals set before the switch are
     * shared starting values: sourceId begins null, importing false, and emptyList is the fallback
     * list for the movies and series branches.
     */
    @Override
    public final Object l(Object animatedScope, Object backStackEntry, Object composerArg, Object flags) {
        int i = this.screenIndex;
        List emptyList = la.u_2.L;
        String sourceId = null;
        boolean importing = false;
        kotlin.Unit unit = ka.r_2.a;
        // Each value read back from the composer is compared with this marker. Seeing it means the
        // slot was never filled, so the callback is created for the first time even if no input
        // reports a change.
        Object empty = v0.j_2.a;
        Object stateArg = this.state;
        Object repositoryArg = this.repository;
        switch (i) {
            // Guide destination. It reads sourceId from the entry's arguments and wires the guide
            // rail, passing false or null for the focus-restore flags, key bindings and state
            // callback that the movies and series branches supply.
            case 0:
                LicenseManager repository = (LicenseManager) repositoryArg;
                v0.v0_2 state = (v0.v0_2) stateArg;
                androidx.compose.animation.AnimatedContentScope $this$composable = (androidx.compose.animation.AnimatedContentScope) animatedScope;
                b7.j_2 entry = (b7.j_2) backStackEntry;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) flags).getClass();
                ya.j_2.e("$this$composable", $this$composable);
                ya.j_2.e("entry", entry);
                // A missing arguments bundle and a missing key both end as the empty string, so
                // sourceId is never null below. For example, a route opened without a sourceId
                // argument yields "".
                BaseBundle arguments = entry.S.a();
                if (arguments != null) {
                    sourceId = arguments.getString("sourceId");
                }
                if (sourceId == null) {
                    sourceId = "";
                }
                CatalogViewModel viewModel = this.viewModel;
                // The rail's enabled flag and title are read from uiState on every recomposition,
                // so a change in the view model reaches the rail without any remembered copy.
                boolean hasSeries = viewModel.uiState().navRailEnabled;
                String seriesServer = viewModel.uiState().navRailTitle;
                b7.a0_2 navController = this.navController;
                // The sources callback captures only navController, so it is rebuilt only when
                // navController reports a change or the slot is still empty.
                boolean changed = composer.h(navController);
                Object rememberedValue = composer.Q();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new b7.l_2(navController, 18);
                    composer.m0(rememberedValue);
                }
                xa.a_2 onSourcesClick = (xa.a_2) rememberedValue;
                // sourceId is part of this check, so opening the guide for another source rebuilds
                // the refresh task with the new id instead of reusing one bound to the old id.
                // state is captured but not checked, so replacing it alone does not rebuild the
                // task.
                boolean changed2 = composer.h(viewModel) | composer.h(repository) | composer.h(navController) | composer.f(sourceId);
                Object rememberedValue2 = composer.Q();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionTask(navController, repository, sourceId, state, viewModel);
                    composer.m0(rememberedValue2);
                }
                xa.a_2 onRefreshClick = (xa.a_2) rememberedValue2;
                // The channel and program callbacks are two variants, 6 and 7, of NavigationAction
                // over the same navController and viewModel, and each has its own remembered slot.
                boolean changed3 = composer.h(viewModel) | composer.h(navController);
                Object rememberedValue3 = composer.Q();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavigationAction(6, navController, viewModel);
                    composer.m0(rememberedValue3);
                }
                xa.a_2 onChannelSelected = (xa.a_2) rememberedValue3;
                boolean changed4 = composer.h(viewModel) | composer.h(navController);
                Object rememberedValue4 = composer.Q();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new NavigationAction(7, navController, viewModel);
                    composer.m0(rememberedValue4);
                }
                xa.a_2 onProgramSelected = (xa.a_2) rememberedValue4;
                // IndexedKeyLambda(10) captures nothing from this screen, so it is created once on
                // first composition and never rebuilt.
                Object rememberedValue5 = composer.Q();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new IndexedKeyLambda(10);
                    composer.m0(rememberedValue5);
                }
                xa.a_2 onChannelFocused = (xa.a_2) rememberedValue5;
                boolean changed5 = composer.h(navController);
                Object rememberedValue6 = composer.Q();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new b7.l_2(navController, 19);
                    composer.m0(rememberedValue6);
                }
                xa.a_2 onSearch = (xa.a_2) rememberedValue6;
                // This callback depends only on viewModel, so navController changes leave it in
                // place.
                boolean changed6 = composer.h(viewModel);
                Object rememberedValue7 = composer.Q();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new ViewModelActions(viewModel, 4);
                    composer.m0(rememberedValue7);
                }
                xa.a_2 onRecordingsClick = (xa.a_2) rememberedValue7;
                boolean changed7 = composer.h(navController);
                Object rememberedValue8 = composer.Q();
                if (changed7 || rememberedValue8 == empty) {
                    // This eighth callback is passed straight into RailActions without a named
                    // local, and it still follows the same rebuild-on-navController rule.
                    rememberedValue8 = new b7.l_2(navController, 20);
                    composer.m0(rememberedValue8);
                }
                // RailActions takes its eight callbacks by position. Reordering these arguments
                // rebinds them without any compile error.
                NavRailKt.drawNavRailHost(NavTarget.GUIDE, new RailActions(onSourcesClick, onRefreshClick, onChannelSelected, onProgramSelected, onChannelFocused, onSearch, onRecordingsClick, (xa.a_2) rememberedValue8), hasSeries, seriesServer, false, false, false, null, null, g1.f_2.e(1692405175, new ActionDispatcher(sourceId, navController, viewModel, 15), composer), composer, 6, 1008);
                return unit;
            // Movies destination. It follows the restoreBrowseContentFocus flag from the entry's
            // SavedStateHandle, which reads false when unset, and lists the playlist's movies.
            case 1:
                LicenseManager repository2 = (LicenseManager) repositoryArg;
                v0.v0_2 state2 = (v0.v0_2) stateArg;
                androidx.compose.animation.AnimatedContentScope $this$composable2 = (androidx.compose.animation.AnimatedContentScope) animatedScope;
                b7.j_2 entry2 = (b7.j_2) backStackEntry;
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                ((Integer) flags).getClass();
                ya.j_2.e("$this$composable", $this$composable2);
                ya.j_2.e("entry", entry2);
                // collectAsState follows the flag as it changes. Every value derived below reads
                // it again on each recomposition, except state3, which is seeded only once.
                v0.v0_2 collectAsState = v0.p_2.o(((androidx.lifecycle.SavedStateHandle) entry2.T.getValue()).getStateFlow("restoreBrowseContentFocus", Boolean.FALSE), composer2);
                CatalogViewModel viewModel2 = this.viewModel;
                String findActiveSourceId = viewModel2.findActiveSourceId();
                Playlist playlist = viewModel2.uiState().playlist;
                // A null playlist and a playlist whose movies list is null both leave emptyList as
                // the list handed to the content slot.
                List movies = playlist != null ? playlist.movies : null;
                if (movies != null) {
                    emptyList = movies;
                }
                // keyBindings is created once and then passed both to drawNavRailHost and to the
                // ContentSlot, so the rail and the content receive the same instance across
                // recompositions.
                Object rememberedValue9 = composer2.Q();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = jb.h_2.a(1, 5, null);
                    composer2.m0(rememberedValue9);
                }
                jb.s_2 keyBindings = (jb.s_2) rememberedValue9;
                // state3 is seeded only on first composition, with the negated flag. If the entry
                // arrives with restoreBrowseContentFocus true, state3 starts false, and a later
                // flip of the flag does not reset it.
                Object rememberedValue10 = composer2.Q();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = v0.p_2.y(!((Boolean) collectAsState.getValue()).booleanValue());
                    composer2.m0(rememberedValue10);
                }
                v0.v0_2 state3 = (v0.v0_2) rememberedValue10;
                boolean vodMastered = viewModel2.uiState().navRailEnabled;
                String vodServer = viewModel2.uiState().navRailTitle;
                // vodRowsEnabled and sourceGateOpen hold the same negated flag and are recomputed
                // on every recomposition, unlike state3.
                boolean vodRowsEnabled = !((Boolean) collectAsState.getValue()).booleanValue();
                boolean sourceGateOpen = !((Boolean) collectAsState.getValue()).booleanValue();
                b7.a0_2 navController2 = this.navController;
                boolean changed8 = composer2.h(navController2);
                Object rememberedValue11 = composer2.Q();
                if (changed8 || rememberedValue11 == empty) {
                    rememberedValue11 = new b7.l_2(navController2, 15);
                    composer2.m0(rememberedValue11);
                }
                xa.a_2 onSourcesClick2 = (xa.a_2) rememberedValue11;
                // The refresh action closes over navController, repository, state and viewModel.
                // Only the first three and viewModel are checked, so replacing state alone keeps
                // the old action.
                boolean changed9 = composer2.h(viewModel2) | composer2.h(repository2) | composer2.h(navController2);
                Object rememberedValue12 = composer2.Q();
                if (changed9 || rememberedValue12 == empty) {
                    rememberedValue12 = new BatchDispatchAction(2, navController2, repository2, state2, viewModel2);
                    composer2.m0(rememberedValue12);
                }
                xa.a_2 onRefreshClick2 = (xa.a_2) rememberedValue12;
                Object rememberedValue13 = composer2.Q();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new IndexedKeyLambda(10);
                    composer2.m0(rememberedValue13);
                }
                xa.a_2 onVodChannelFocused = (xa.a_2) rememberedValue13;
                boolean changed10 = composer2.h(viewModel2) | composer2.h(navController2);
                Object rememberedValue14 = composer2.Q();
                if (changed10 || rememberedValue14 == empty) {
                    rememberedValue14 = new NavigationAction(5, navController2, viewModel2);
                    composer2.m0(rememberedValue14);
                }
                xa.a_2 onVodSelected = (xa.a_2) rememberedValue14;
                // GuideNavigator captures the active source id, so it is rebuilt whenever
                // findActiveSourceId returns a different string or navController changes.
                boolean changed11 = composer2.f(findActiveSourceId) | composer2.h(navController2);
                Object rememberedValue15 = composer2.Q();
                if (changed11 || rememberedValue15 == empty) {
                    rememberedValue15 = new GuideNavigator(findActiveSourceId, navController2, 1);
                    composer2.m0(rememberedValue15);
                }
                xa.a_2 onSearch2 = (xa.a_2) rememberedValue15;
                boolean changed12 = composer2.h(navController2);
                Object rememberedValue16 = composer2.Q();
                if (changed12 || rememberedValue16 == empty) {
                    rememberedValue16 = new b7.l_2(navController2, 16);
                    composer2.m0(rememberedValue16);
                }
                xa.a_2 onRecordingsClick2 = (xa.a_2) rememberedValue16;
                boolean changed13 = composer2.h(viewModel2);
                Object rememberedValue17 = composer2.Q();
                if (changed13 || rememberedValue17 == empty) {
                    rememberedValue17 = new ViewModelActions(viewModel2, 3);
                    composer2.m0(rememberedValue17);
                }
                xa.a_2 onSettingsClick = (xa.a_2) rememberedValue17;
                boolean changed14 = composer2.h(navController2);
                Object rememberedValue18 = composer2.Q();
                if (changed14 || rememberedValue18 == empty) {
                    rememberedValue18 = new b7.l_2(navController2, 17);
                    composer2.m0(rememberedValue18);
                }
                RailActions state4 = new RailActions(onSourcesClick2, onRefreshClick2, onVodChannelFocused, onVodSelected, onSearch2, onRecordingsClick2, onSettingsClick, (xa.a_2) rememberedValue18);
                // The state callback wraps the remembered state3 holder. Because that holder never
                // changes identity, the callback is created once and never rebuilt.
                Object rememberedValue19 = composer2.Q();
                if (rememberedValue19 == empty) {
                    rememberedValue19 = new StateSetterCallback(state3, 23);
                    composer2.m0(rememberedValue19);
                }
                // ContentSlot variant 1 receives the movie list, keyBindings, the entry, the
                // collected flag and state3, the same objects the rail arguments use.
                NavRailKt.drawNavRailHost(NavTarget.MOVIES, state4, vodMastered, vodServer, vodRowsEnabled, false, sourceGateOpen, keyBindings, (xa.c_2) rememberedValue19, g1.f_2.e(-2023795976, new ContentSlot(findActiveSourceId, emptyList, keyBindings, navController2, entry2, collectAsState, viewModel2, state3, 1), composer2), composer2, 805306374, 80);
                return unit;
            // Series destination. It repeats the movies branch step for step, but lists
            // playlist.series, targets NavTarget.SERIES, and builds different variant numbers of
            // BatchDispatchAction, NavigationAction, GuideNavigator, StateSetterCallback and
            // ContentSlot, plus different b7.l_2 tags.
            case 2:
                LicenseManager repository3 = (LicenseManager) repositoryArg;
                v0.v0_2 state5 = (v0.v0_2) stateArg;
                androidx.compose.animation.AnimatedContentScope $this$composable3 = (androidx.compose.animation.AnimatedContentScope) animatedScope;
                b7.j_2 entry3 = (b7.j_2) backStackEntry;
                v0.f0_2 composer3 = (v0.f0_2) composerArg;
                ((Integer) flags).getClass();
                ya.j_2.e("$this$composable", $this$composable3);
                ya.j_2.e("entry", entry3);
                v0.v0_2 collectAsState2 = v0.p_2.o(((androidx.lifecycle.SavedStateHandle) entry3.T.getValue()).getStateFlow("restoreBrowseContentFocus", Boolean.FALSE), composer3);
                CatalogViewModel viewModel3 = this.viewModel;
                String findActiveSourceId2 = viewModel3.findActiveSourceId();
                Playlist playlist2 = viewModel3.uiState().playlist;
                // A null playlist or a null series list leaves emptyList in place, the same
                // fallback the movies branch uses.
                List series = playlist2 != null ? playlist2.series : null;
                if (series != null) {
                    emptyList = series;
                }
                Object rememberedValue20 = composer3.Q();
                if (rememberedValue20 == empty) {
                    rememberedValue20 = jb.h_2.a(1, 5, null);
                    composer3.m0(rememberedValue20);
                }
                jb.s_2 keyBindings2 = (jb.s_2) rememberedValue20;
                // state6 is seeded only once, from the negated flag at first composition. Later
                // flag changes reach seriesRowsEnabled and seriesGateOpen but not this holder.
                Object rememberedValue21 = composer3.Q();
                if (rememberedValue21 == empty) {
                    rememberedValue21 = v0.p_2.y(!((Boolean) collectAsState2.getValue()).booleanValue());
                    composer3.m0(rememberedValue21);
                }
                v0.v0_2 state6 = (v0.v0_2) rememberedValue21;
                boolean hasSeries2 = viewModel3.uiState().navRailEnabled;
                String seriesServer2 = viewModel3.uiState().navRailTitle;
                boolean seriesRowsEnabled = !((Boolean) collectAsState2.getValue()).booleanValue();
                boolean seriesGateOpen = !((Boolean) collectAsState2.getValue()).booleanValue();
                b7.a0_2 navController3 = this.navController;
                boolean changed15 = composer3.h(navController3);
                Object rememberedValue22 = composer3.Q();
                if (changed15 || rememberedValue22 == empty) {
                    rememberedValue22 = new b7.l_2(navController3, 7);
                    composer3.m0(rememberedValue22);
                }
                xa.a_2 onSourcesClick3 = (xa.a_2) rememberedValue22;
                boolean changed16 = composer3.h(viewModel3) | composer3.h(repository3) | composer3.h(navController3);
                Object rememberedValue23 = composer3.Q();
                if (changed16 || rememberedValue23 == empty) {
                    rememberedValue23 = new BatchDispatchAction(0, navController3, repository3, state5, viewModel3);
                    composer3.m0(rememberedValue23);
                }
                xa.a_2 onRefreshClick3 = (xa.a_2) rememberedValue23;
                boolean changed17 = composer3.h(viewModel3) | composer3.h(navController3);
                Object rememberedValue24 = composer3.Q();
                if (changed17 || rememberedValue24 == empty) {
                    rememberedValue24 = new NavigationAction(0, navController3, viewModel3);
                    composer3.m0(rememberedValue24);
                }
                xa.a_2 onSeriesSelected = (xa.a_2) rememberedValue24;
                Object rememberedValue25 = composer3.Q();
                if (rememberedValue25 == empty) {
                    rememberedValue25 = new IndexedKeyLambda(10);
                    composer3.m0(rememberedValue25);
                }
                xa.a_2 onSeriesFocused = (xa.a_2) rememberedValue25;
                // The series search navigator is rebuilt when the active source id or
                // navController changes, and it is bound to variant 0 rather than the movies
                // branch's 1.
                boolean changed18 = composer3.f(findActiveSourceId2) | composer3.h(navController3);
                Object rememberedValue26 = composer3.Q();
                if (changed18 || rememberedValue26 == empty) {
                    rememberedValue26 = new GuideNavigator(findActiveSourceId2, navController3, 0);
                    composer3.m0(rememberedValue26);
                }
                xa.a_2 onSearch3 = (xa.a_2) rememberedValue26;
                boolean changed19 = composer3.h(navController3);
                Object rememberedValue27 = composer3.Q();
                if (changed19 || rememberedValue27 == empty) {
                    rememberedValue27 = new b7.l_2(navController3, 8);
                    composer3.m0(rememberedValue27);
                }
                xa.a_2 onRecordingsClick3 = (xa.a_2) rememberedValue27;
                boolean changed20 = composer3.h(viewModel3);
                Object rememberedValue28 = composer3.Q();
                if (changed20 || rememberedValue28 == empty) {
                    rememberedValue28 = new ViewModelActions(viewModel3, 1);
                    composer3.m0(rememberedValue28);
                }
                xa.a_2 onSettingsClick2 = (xa.a_2) rememberedValue28;
                boolean changed21 = composer3.h(navController3);
                Object rememberedValue29 = composer3.Q();
                if (changed21 || rememberedValue29 == empty) {
                    rememberedValue29 = new b7.l_2(navController3, 9);
                    composer3.m0(rememberedValue29);
                }
                RailActions state7 = new RailActions(onSourcesClick3, onRefreshClick3, onSeriesSelected, onSeriesFocused, onSearch3, onRecordingsClick3, onSettingsClick2, (xa.a_2) rememberedValue29);
                Object rememberedValue30 = composer3.Q();
                if (rememberedValue30 == empty) {
                    rememberedValue30 = new StateSetterCallback(state6, 22);
                    composer3.m0(rememberedValue30);
                }
                NavRailKt.drawNavRailHost(NavTarget.SERIES, state7, hasSeries2, seriesServer2, seriesRowsEnabled, false, seriesGateOpen, keyBindings2, (xa.c_2) rememberedValue30, g1.f_2.e(-866263686, new ContentSlot(findActiveSourceId2, emptyList, keyBindings2, navController3, entry3, collectAsState2, viewModel3, state6, 0), composer3), composer3, 805306374, 80);
                return unit;
            // Import-progress destination. It shows the import phase, status and metrics together
            // with retry, cancel and a third navigation callback.
            case 3:
                LicenseManager repository4 = (LicenseManager) repositoryArg;
                v0.v0_2 state8 = (v0.v0_2) stateArg;
                androidx.compose.animation.AnimatedContentScope $this$composable4 = (androidx.compose.animation.AnimatedContentScope) animatedScope;
                b7.j_2 it = (b7.j_2) backStackEntry;
                v0.f0_2 composer4 = (v0.f0_2) composerArg;
                ((Integer) flags).getClass();
                ya.j_2.e("$this$composable", $this$composable4);
                ya.j_2.e("it", it);
                CatalogViewModel viewModel4 = this.viewModel;
                // importing becomes true only for DOWNLOADING, PARSING and SAVING. Any other
                // phase, including null, leaves it false. Each comparison calls uiState() again
                // rather than reading one snapshot.
                if (viewModel4.uiState().importPhase == ImportPhase.DOWNLOADING || viewModel4.uiState().importPhase == ImportPhase.PARSING || viewModel4.uiState().importPhase == ImportPhase.SAVING) {
                    importing = true;
                }
                ImportPhase phase = viewModel4.uiState().importPhase;
                String status = viewModel4.uiState().importStatus;
                ImportMetrics metrics = viewModel4.uiState().importMetrics;
                boolean changed22 = composer4.h(viewModel4) | composer4.h(repository4);
                b7.a0_2 navController4 = this.navController;
                // Retry and cancel both close over navController, repository, state and viewModel,
                // but only viewModel, repository and navController are checked. A new state8 alone
                // keeps the old callbacks.
                boolean changed23 = changed22 | composer4.h(navController4);
                Object rememberedValue31 = composer4.Q();
                if (changed23 || rememberedValue31 == empty) {
                    rememberedValue31 = new PlaylistImportLambda(4, navController4, repository4, state8, viewModel4);
                    composer4.m0(rememberedValue31);
                }
                // onRetry is a one-argument xa.c_2 and onCancel an xa.e_2, and PhaseContent
                // receives them in that order after the metrics.
                xa.c_2 onRetry = (xa.c_2) rememberedValue31;
                boolean changed24 = composer4.h(viewModel4) | composer4.h(repository4) | composer4.h(navController4);
                Object rememberedValue32 = composer4.Q();
                if (changed24 || rememberedValue32 == empty) {
                    rememberedValue32 = new CancelImportAction(navController4, repository4, state8, viewModel4);
                    composer4.m0(rememberedValue32);
                }
                xa.e_2 onCancel = (xa.e_2) rememberedValue32;
                boolean changed25 = composer4.h(navController4);
                Object rememberedValue33 = composer4.Q();
                if (changed25 || rememberedValue33 == empty) {
                    rememberedValue33 = new b7.l_2(navController4, 15);
                    composer4.m0(rememberedValue33);
                }
                PlayerScreenKt.PhaseContent(importing, phase, status, metrics, onRetry, onCancel, (xa.a_2) rememberedValue33, composer4, 0);
                return unit;
            // Continue destination. It is reached by screenIndex 4 or any value outside 0 to 3,
            // and it casts repository to AppConfig and state to ManagedSourceSync.
            default:
                AppConfig brand = (AppConfig) repositoryArg;
                ManagedSourceSync config = (ManagedSourceSync) stateArg;
                androidx.compose.animation.AnimatedContentScope $this$composable5 = (androidx.compose.animation.AnimatedContentScope) animatedScope;
                b7.j_2 it2 = (b7.j_2) backStackEntry;
                v0.f0_2 composer5 = (v0.f0_2) composerArg;
                ((Integer) flags).getClass();
                ya.j_2.e("$this$composable", $this$composable5);
                ya.j_2.e("it", it2);
                String appLabel = brand.label;
                // The code is derived from the fingerprint on every call of l(); nothing
                // here caches the result.
                String channelUrl = config.config.encryptedCode;
                eb.h_2 codePattern = ManagementKeyStore.SIX_DIGIT_CODE;
                // deriveManagementCode receives config.config.encryptedCode, held here under the
                // local name channelUrl, and its result is checked before anything is displayed.
                String clear = config.sourceStore.deriveManagementCode(channelUrl);
                // Mask the value unless it decodes to a well-formed code
                if (!ManagementKeyStore.SIX_DIGIT_CODE.d(clear)) {
                    // Any derived string that SIX_DIGIT_CODE.d rejects is never passed to
                    // ContinueScreen. The fixed six-bullet mask is shown in its place.
                    clear = "••••••";
                }
                // The continue callback is NavigationAction variant 4 and is rebuilt only when
                // viewModel or navController reports a change.
                boolean changed26 = composer5.h(this.viewModel);
                b7.a0_2 navController5 = this.navController;
                boolean changed27 = changed26 | composer5.h(navController5);
                Object rememberedValue34 = composer5.Q();
                if (changed27 || rememberedValue34 == empty) {
                    rememberedValue34 = new NavigationAction(4, navController5, this.viewModel);
                    composer5.m0(rememberedValue34);
                }
                PlayerScreenKt.ContinueScreen(appLabel, clear, (xa.a_2) rememberedValue34, composer5, 0);
                return unit;
        }
    }
}
