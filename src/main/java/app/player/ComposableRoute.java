/*
 * Renders the screen for one navigation destination, picked by the variant field each time l is
 * called with a scope, a back-stack entry, a composer and an int. Variants 0 and 1 read sourceId
 * from the entry's arguments, hand a CategorySelectionCoroutine to v0.p_2.i and call
 * channelListScreen with "__favorites__" or "__all__". Variant 2 calls epgScreen. Any other value,
 * including the 3 set by the three-argument constructor, uses the source's loaded state to choose
 * between a nav-rail host and channelListScreen. Each callback is rebuilt only when a value it
 * captures is flagged as changed.
 */
package app.player;

import android.os.BaseBundle;

public final class ComposableRoute implements xa.Function4 {
    /**
     * Selects the branch of l. Only 0, 1 and 2 have their own cases, so 3 and every other value
     * run the default case.
     */
    public final int variant;
    /**
     * Shared by all four branches. It supplies the UI state that is read on each call, and it is
     * captured by the NavigationAction, ViewModelActions and coroutine objects, which are rebuilt
     * when it changes.
     */
    public final CatalogViewModel repository;
    /**
     * Captured by most callbacks in every branch. A change to it rebuilds every NavAction,
     * BackStackAction, NavigationAction and SourceAction in the branch being rendered.
     */
    public final app.lazy.prefetch.NavController backStack;
    /**
     * Goes unchanged into channelListScreen and epgScreen. No remembered object captures it, so it
     * never appears among the key checks.
     */
    public final app.epg.EpgRepository navigation;

    /**
     * Fixes variant at 3, so objects built here always take the default case of l. This
     * constructor takes the NavController before the EpgRepository, which is the reverse of the
     * four-argument form.
     */
    public ComposableRoute(
            CatalogViewModel catalogViewModel,
            app.lazy.prefetch.NavController navController,
            app.epg.EpgRepository epgRepository) {
        this.variant = 3;
        this.repository = catalogViewModel;
        this.backStack = navController;
        this.navigation = epgRepository;
    }

    /**
     * Takes the variant from the caller. The EpgRepository comes before the NavController here,
     * unlike the three-argument constructor, so check the order at call sites.
     */
    public ComposableRoute(
            CatalogViewModel catalogViewModel,
            app.epg.EpgRepository epgRepository,
            app.lazy.prefetch.NavController navController,
            int i) {
        this.variant = i;
        this.repository = catalogViewModel;
        this.navigation = epgRepository;
        this.backStack = navController;
    }

    // Each variant renders one navigation destination; callbacks are remembered per composition.
    @Override
    public final Object l(Object scope, Object obj, Object composer, Object obj3) {
        int i = this.variant;
        // The value returned after every case, including both paths of the default case.
        kotlin.Unit objectFactory = app.ui.resources.Unit.a;

        switch (i) {
            case 0:
                {
                    q.AnimatedContentScope $this$composable = (q.AnimatedContentScope) scope;
                    app.lazy.prefetch.NavBackStackEntry $this$composable2 = (app.lazy.prefetch.NavBackStackEntry) obj;
                    v0.Composer $composer2 = (v0.Composer) composer;
                    ((Integer) obj3).intValue();
                    ya.Intrinsics.e("$this$composable", $this$composable);
                    ya.Intrinsics.e("entry", $this$composable2);
                    // The argument bundle may be null, and BaseBundle.getString returns null for a
                    // missing key. Both cases fall back to the empty string below, so the code
                    // after this never sees a null sourceId.
                    BaseBundle args = $this$composable2.S.a();
                    String sourceId = args != null ? args.getString("sourceId") : null;
                    if (sourceId == null) {
                        sourceId = "";
                    }
                    CatalogViewModel repository = this.repository;
                    // Both values the coroutine captures are checked. For example, moving from one
                    // source id to another flips the sourceId check, so a new
                    // CategorySelectionCoroutine is built with the new id (final argument 1 here,
                    // 2 in case 1).
                    boolean invalid = $composer2.h(repository) | $composer2.f(sourceId);
                    Object f = $composer2.Q();
                    // A new object is built only when a key check flags a change or the read
                    // returns v0.j_2.a. Otherwise the object read back is reused as it is, with
                    // whatever values it captured earlier.
                    if (invalid || f == v0.j_2.a) {
                        f = new CategorySelectionCoroutine(repository, sourceId, null, 1);
                        $composer2.m0(f);
                    }
                    // sourceId goes to v0.p_2.i together with the coroutine block. It is the same
                    // value that is checked above when deciding whether to rebuild the block.
                    v0.p_2.i(sourceId, $composer2, (xa.Function2) f);
                    app.lazy.prefetch.NavController backStack = this.backStack;
                    // Each callback's checks match exactly what it captures. NavAction and
                    // BackStackAction check backStack, NavigationAction checks repository and
                    // backStack, SourceAction checks backStack and sourceId, and ViewModelActions
                    // checks repository. If you give a constructor another captured value without
                    // adding its check, the stored instance keeps the old value.
                    boolean changed = $composer2.h(backStack);

                    Object navAction1 = $composer2.Q();
                    if (changed || navAction1 == v0.j_2.a) {
                        // The integer passed with backStack differs from case to case: 28 and 29
                        // here, 10 in case 2, and 2 to 5 in the default case. Keep the exact value
                        // when moving a callback between cases.
                        navAction1 = new app.lazy.prefetch.NavAction(backStack, 28);
                        $composer2.m0(navAction1);
                    }
                    xa.Function0 onNavigateToSearch = (xa.Function0) navAction1;

                    boolean changed2 = $composer2.h(backStack);
                    Object navAction2 = $composer2.Q();
                    if (changed2 || navAction2 == v0.j_2.a) {
                        navAction2 = new app.lazy.prefetch.NavAction(backStack, 29);
                        $composer2.m0(navAction2);
                    }
                    xa.Function0 onNavigateToSettings = (xa.Function0) navAction2;

                    // NavigationAction captures both backStack and repository, so both are checked.
                    boolean changed3 = $composer2.h(repository) | $composer2.h(backStack);
                    Object actionFactory = $composer2.Q();
                    if (changed3 || actionFactory == v0.j_2.a) {
                        actionFactory = new NavigationAction(8, (b7.a0_2) backStack, repository);
                        $composer2.m0(actionFactory);
                    }
                    xa.Function0 onNavigateToSeries = (xa.Function0) actionFactory;

                    boolean changed4 = $composer2.h(repository) | $composer2.h(backStack);
                    Object actionFactory2 = $composer2.Q();
                    if (changed4 || actionFactory2 == v0.j_2.a) {
                        actionFactory2 = new NavigationAction(9, (b7.a0_2) backStack, repository);
                        $composer2.m0(actionFactory2);
                    }
                    xa.Function0 onNavigateToMovies = (xa.Function0) actionFactory2;

                    // SourceAction also captures sourceId, so switching source rebuilds onSearch
                    // even when backStack has not changed.
                    boolean changed5 = $composer2.h(backStack) | $composer2.f(sourceId);
                    Object sourceAction = $composer2.Q();
                    if (changed5 || sourceAction == v0.j_2.a) {
                        sourceAction = new SourceAction(backStack, sourceId, 2);
                        $composer2.m0(sourceAction);
                    }
                    xa.Function0 onSearch = (xa.Function0) sourceAction;

                    boolean changed6 = $composer2.h(backStack);
                    Object backAction1 = $composer2.Q();
                    if (changed6 || backAction1 == v0.j_2.a) {
                        backAction1 = new BackStackAction(backStack, 0);
                        $composer2.m0(backAction1);
                    }
                    xa.Function0 onAdd = (xa.Function0) backAction1;

                    boolean changed7 = $composer2.h(repository);
                    Object repoAction1 = $composer2.Q();
                    if (changed7 || repoAction1 == v0.j_2.a) {
                        // onRetry captures only repository, so a change to backStack leaves the
                        // stored instance in place.
                        repoAction1 = new ViewModelActions(repository, 17);
                        $composer2.m0(repoAction1);
                    }
                    xa.Function0 onRetry = (xa.Function0) repoAction1;

                    boolean changed8 = $composer2.h(backStack) | $composer2.f(sourceId);
                    Object sourceAction2 = $composer2.Q();
                    if (changed8 || sourceAction2 == v0.j_2.a) {
                        sourceAction2 = new SourceAction(backStack, sourceId, 3);
                        $composer2.m0(sourceAction2);
                    }
                    xa.Function0 onRefresh = (xa.Function0) sourceAction2;

                    boolean changed9 = $composer2.h(backStack);
                    Object backAction2 = $composer2.Q();
                    if (changed9 || backAction2 == v0.j_2.a) {
                        backAction2 = new BackStackAction(backStack, 1);
                        $composer2.m0(backAction2);
                    }
                    xa.Function0 onSortClick = (xa.Function0) backAction2;

                    // The UI state is read directly on every call, through two separate getUiState
                    // calls, and is not remembered. isRefreshing and refreshError therefore
                    // reflect the state at the moment of this call.
                    boolean isRefreshing = repository.getUiState().isRefreshing;
                    String refreshError = repository.getUiState().refreshError;
                    // The third argument ("__favorites__" here, "__all__" in case 1, null in the
                    // default case) is the main difference between the three channelListScreen
                    // calls. All nine callbacks are Function0, so the compiler cannot catch two of
                    // them swapped in this positional list.
                    ComposeActions.channelListScreen(
                            repository,
                            navigation,
                            "__favorites__",
                            onNavigateToSearch,
                            onNavigateToSettings,
                            onNavigateToSeries,
                            onNavigateToMovies,
                            onSearch,
                            onAdd,
                            onRetry,
                            onRefresh,
                            onSortClick,
                            isRefreshing,
                            refreshError,
                            $composer2,
                            448,
                            0);
                    break;
                }

            // Follows case 0 with these differences: CategorySelectionCoroutine gets 2, the
            // callbacks use BackStackAction 4 to 7, NavigationAction 13 and 14, SourceAction 4 and
            // ViewModelActions 19, onRefresh has no key checks, and the list argument is
            // "__all__".
            case 1:
                {
                    q.AnimatedContentScope $this$composable = (q.AnimatedContentScope) scope;
                    app.lazy.prefetch.NavBackStackEntry $this$composable2 = (app.lazy.prefetch.NavBackStackEntry) obj;
                    v0.Composer $composer2 = (v0.Composer) composer;
                    ((Integer) obj3).intValue();
                    ya.Intrinsics.e("$this$composable", $this$composable);
                    ya.Intrinsics.e("entry", $this$composable2);
                    BaseBundle args = $this$composable2.S.a();
                    String sourceId = args != null ? args.getString("sourceId") : null;
                    if (sourceId == null) {
                        sourceId = "";
                    }
                    CatalogViewModel repository = this.repository;
                    boolean invalid = $composer2.h(repository) | $composer2.f(sourceId);
                    Object f = $composer2.Q();
                    if (invalid || f == v0.j_2.a) {
                        f = new CategorySelectionCoroutine(repository, sourceId, null, 2);
                        $composer2.m0(f);
                    }
                    v0.p_2.i(sourceId, $composer2, (xa.Function2) f);

                    app.lazy.prefetch.NavController backStack = this.backStack;
                    boolean changed = $composer2.h(backStack);
                    Object backAction1 = $composer2.Q();
                    if (changed || backAction1 == v0.j_2.a) {
                        backAction1 = new BackStackAction(backStack, 4);
                        $composer2.m0(backAction1);
                    }
                    xa.Function0 onNavigateToSearch = (xa.Function0) backAction1;

                    boolean changed2 = $composer2.h(backStack);
                    Object backAction2 = $composer2.Q();
                    if (changed2 || backAction2 == v0.j_2.a) {
                        backAction2 = new BackStackAction(backStack, 5);
                        $composer2.m0(backAction2);
                    }
                    xa.Function0 onNavigateToSettings = (xa.Function0) backAction2;

                    boolean changed3 = $composer2.h(repository) | $composer2.h(backStack);
                    Object actionFactory = $composer2.Q();
                    if (changed3 || actionFactory == v0.j_2.a) {
                        actionFactory = new NavigationAction(13, (b7.a0_2) backStack, repository);
                        $composer2.m0(actionFactory);
                    }
                    xa.Function0 onNavigateToSeries = (xa.Function0) actionFactory;

                    boolean changed4 = $composer2.h(repository) | $composer2.h(backStack);
                    Object actionFactory2 = $composer2.Q();
                    if (changed4 || actionFactory2 == v0.j_2.a) {
                        actionFactory2 = new NavigationAction(14, (b7.a0_2) backStack, repository);
                        $composer2.m0(actionFactory2);
                    }
                    xa.Function0 onNavigateToMovies = (xa.Function0) actionFactory2;

                    boolean changed5 = $composer2.h(backStack) | $composer2.f(sourceId);
                    Object sourceAction = $composer2.Q();
                    if (changed5 || sourceAction == v0.j_2.a) {
                        sourceAction = new SourceAction(backStack, sourceId, 4);
                        $composer2.m0(sourceAction);
                    }
                    xa.Function0 onSearch = (xa.Function0) sourceAction;

                    boolean changed6 = $composer2.h(backStack);
                    Object backAction3 = $composer2.Q();
                    if (changed6 || backAction3 == v0.j_2.a) {
                        backAction3 = new BackStackAction(backStack, 6);
                        $composer2.m0(backAction3);
                    }
                    xa.Function0 onAdd = (xa.Function0) backAction3;

                    boolean changed7 = $composer2.h(repository);
                    Object repoAction1 = $composer2.Q();
                    if (changed7 || repoAction1 == v0.j_2.a) {
                        repoAction1 = new ViewModelActions(repository, 19);
                        $composer2.m0(repoAction1);
                    }
                    xa.Function0 onRetry = (xa.Function0) repoAction1;

                    // No key check is made here. IndexedKeyLambda(10) takes only an int and no
                    // route state, so it is built the first time v0.j_2.a is read and reused after
                    // that.
                    Object nothingFactory1 = $composer2.Q();
                    if (nothingFactory1 == v0.j_2.a) {
                        nothingFactory1 = new app.compose.modifiers.IndexedKeyLambda(10);
                        $composer2.m0(nothingFactory1);
                    }
                    xa.Function0 onRefresh = (xa.Function0) nothingFactory1;

                    boolean changed8 = $composer2.h(backStack);
                    Object backAction4 = $composer2.Q();
                    if (changed8 || backAction4 == v0.j_2.a) {
                        backAction4 = new BackStackAction(backStack, 7);
                        $composer2.m0(backAction4);
                    }
                    xa.Function0 onSortClick = (xa.Function0) backAction4;

                    boolean isRefreshing = repository.getUiState().isRefreshing;
                    String refreshError = repository.getUiState().refreshError;
                    // The trailing 6 differs from the 0 passed in case 0 and in the default case.
                    // Keep each case's constants with its own call.
                    ComposeActions.channelListScreen(
                            repository,
                            navigation,
                            "__all__",
                            onNavigateToSearch,
                            onNavigateToSettings,
                            onNavigateToSeries,
                            onNavigateToMovies,
                            onSearch,
                            onAdd,
                            onRetry,
                            onRefresh,
                            onSortClick,
                            isRefreshing,
                            refreshError,
                            $composer2,
                            448,
                            6);
                    break;
                }

            // The EPG destination reads no arguments from the entry. Only onBack is remembered,
            // and repository and navigation go straight to epgScreen.
            case 2:
                {
                    q.AnimatedContentScope $this$composable = (q.AnimatedContentScope) scope;
                    app.lazy.prefetch.NavBackStackEntry $this$composable2 = (app.lazy.prefetch.NavBackStackEntry) obj;
                    v0.Composer $composer2 = (v0.Composer) composer;
                    ((Integer) obj3).intValue();
                    ya.Intrinsics.e("$this$composable", $this$composable);
                    ya.Intrinsics.e("it", $this$composable2);

                    app.lazy.prefetch.NavController backStack = this.backStack;
                    boolean changed = $composer2.h(backStack);
                    Object navAction = $composer2.Q();
                    if (changed || navAction == v0.j_2.a) {
                        navAction = new app.lazy.prefetch.NavAction(backStack, 10);
                        $composer2.m0(navAction);
                    }
                    xa.Function0 onBack = (xa.Function0) navAction;

                    ComposeActions.epgScreen(this.repository, this.navigation, onBack, $composer2, 3520);
                    break;
                }

            // Runs for variant 3 and for any value other than 0, 1 and 2. It keeps a state object
            // built from whether the source is loaded, and the value of that state chooses which
            // screen is shown.
            default:
                {
                    q.AnimatedContentScope $this$composable = (q.AnimatedContentScope) scope;
                    app.lazy.prefetch.NavBackStackEntry $this$composable2 = (app.lazy.prefetch.NavBackStackEntry) obj;
                    v0.Composer $composer2 = (v0.Composer) composer;
                    ((Integer) obj3).intValue();
                    ya.Intrinsics.e("$this$composable", $this$composable);
                    ya.Intrinsics.e("entry", $this$composable2);
                    BaseBundle args = $this$composable2.S.a();
                    String sourceId = args != null ? args.getString("sourceId") : null;
                    if (sourceId == null) {
                        sourceId = "";
                    }
                    // Only sourceId is checked, so the state is seeded once per source id. For
                    // example, if isSourceLoaded returns false for a new id, visible starts as
                    // true. A later change to repository does not reseed it.
                    boolean changed = $composer2.f(sourceId);
                    Object f = $composer2.Q();
                    CatalogViewModel repository = this.repository;
                    if (changed || f == v0.j_2.a) {
                        f = v0.p_2.y(!repository.isSourceLoaded(sourceId));
                        $composer2.m0(f);
                    }
                    v0.MutableState visible = (v0.MutableState) f;
                    // visible is checked because SourceLoaderJob captures it. A newly created
                    // state object, as happens after a sourceId change, also forces a new job
                    // object.
                    boolean invalid =
                            $composer2.h(repository) | $composer2.f(sourceId) | $composer2.f(visible);
                    Object f2 = $composer2.Q();
                    if (invalid || f2 == v0.j_2.a) {
                        f2 = new app.sync2.SourceLoaderJob(repository, sourceId, visible, null);
                        $composer2.m0(f2);
                    }
                    v0.p_2.i(sourceId, $composer2, (xa.Function2) f2);

                    // The branch follows the current value of visible on each call. True shows the
                    // nav-rail host with liveContent; false shows channelListScreen with a null
                    // list argument. An unloaded source therefore starts on the rail branch.
                    if (((Boolean) visible.getValue()).booleanValue()) {
                        // b0 with this constant opens the branch and p(false) closes it. The else
                        // branch uses a different constant with the same closing call. Keep each
                        // pair together on every path through its branch.
                        $composer2.b0(-2140730383);
                        boolean isRefreshing = repository.getUiState().isRefreshing;
                        app.lazy.prefetch.NavController backStack = this.backStack;
                        boolean changed2 = $composer2.h(backStack);
                        Object backAction = $composer2.Q();
                        if (changed2 || backAction == v0.j_2.a) {
                            backAction = new BackStackAction(backStack, 16);
                            $composer2.m0(backAction);
                        }
                        xa.Function0 onNavigateBack = (xa.Function0) backAction;

                        // This is the same keyless IndexedKeyLambda(10) that case 1 uses as
                        // onRefresh, used here as onNavigateToSearch. It is built only on first
                        // use.
                        Object emptyAction1 = $composer2.Q();
                        if (emptyAction1 == v0.j_2.a) {
                            emptyAction1 = new app.compose.modifiers.IndexedKeyLambda(10);
                            $composer2.m0(emptyAction1);
                        }
                        xa.Function0 onNavigateToSearch = (xa.Function0) emptyAction1;

                        boolean changed3 = $composer2.h(repository) | $composer2.h(backStack);
                        Object recordedAction = $composer2.Q();
                        if (changed3 || recordedAction == v0.j_2.a) {
                            recordedAction = new NavigationAction(19, (b7.a0_2) backStack, repository);
                            $composer2.m0(recordedAction);
                        }
                        xa.Function0 onNavigateToRecorded = (xa.Function0) recordedAction;

                        boolean changed4 = $composer2.h(repository) | $composer2.h(backStack);
                        Object settingsAction = $composer2.Q();
                        if (changed4 || settingsAction == v0.j_2.a) {
                            settingsAction = new NavigationAction(20, (b7.a0_2) backStack, repository);
                            $composer2.m0(settingsAction);
                        }
                        xa.Function0 onNavigateToSettings = (xa.Function0) settingsAction;

                        boolean changed5 = $composer2.h(backStack) | $composer2.f(sourceId);
                        Object searchAction = $composer2.Q();
                        if (changed5 || searchAction == v0.j_2.a) {
                            searchAction = new SourceAction(backStack, sourceId, 7);
                            $composer2.m0(searchAction);
                        }
                        xa.Function0 onSearch = (xa.Function0) searchAction;

                        boolean changed6 = $composer2.h(backStack);
                        Object navAction = $composer2.Q();
                        if (changed6 || navAction == v0.j_2.a) {
                            navAction = new app.lazy.prefetch.NavAction(backStack, 2);
                            $composer2.m0(navAction);
                        }
                        xa.Function0 onNavigateToFavorites = (xa.Function0) navAction;

                        boolean changed7 = $composer2.h(repository);
                        Object liveAction1 = $composer2.Q();
                        if (changed7 || liveAction1 == v0.j_2.a) {
                            liveAction1 = new ViewModelActions(repository, 0);
                            $composer2.m0(liveAction1);
                        }
                        xa.Function0 onRetry = (xa.Function0) liveAction1;

                        boolean changed8 = $composer2.h(backStack);
                        Object navAction2 = $composer2.Q();
                        if (changed8 || navAction2 == v0.j_2.a) {
                            navAction2 = new app.lazy.prefetch.NavAction(backStack, 3);
                            $composer2.m0(navAction2);
                        }
                        xa.Function0 onRefresh = (xa.Function0) navAction2;

                        // RailActions is built on every call and is not remembered. It takes the
                        // eight callbacks by position, so reordering these arguments changes which
                        // handler each slot of the rail receives.
                        RailActions actions =
                                new RailActions(
                                        onNavigateBack,
                                        onNavigateToSearch,
                                        onNavigateToRecorded,
                                        onNavigateToSettings,
                                        onSearch,
                                        onNavigateToFavorites,
                                        onRetry,
                                        onRefresh);
                        // A static ComposableLambda passed as the content argument of
                        // drawNavRailHost, alongside NavTarget.LIVE and the isRefreshing value
                        // read above.
                        g1.ComposableLambda composable = ComposeActions.liveContent;
                        NavRailKt.drawNavRailHost(
                                NavTarget.LIVE,
                                actions,
                                isRefreshing,
                                null,
                                false,
                                false,
                                false,
                                null,
                                null,
                                composable,
                                $composer2,
                                6,
                                1016);
                        $composer2.p(false);
                    } else {
                        $composer2.b0(-207573463);
                        // Reads the same backStack field again, in the else branch's own scope.
                        // Its callbacks use NavAction 4 and 5, BackStackAction 17 and 18, and
                        // SourceAction 5 and 6, which are different numbers from the rail branch.
                        app.lazy.prefetch.NavController backStack2 = this.backStack;
                        boolean changed9 = $composer2.h(backStack2);
                        Object backAction5 = $composer2.Q();
                        if (changed9 || backAction5 == v0.j_2.a) {
                            backAction5 = new app.lazy.prefetch.NavAction(backStack2, 4);
                            $composer2.m0(backAction5);
                        }
                        xa.Function0 onNavigateBack2 = (xa.Function0) backAction5;

                        boolean changed10 = $composer2.h(backStack2);
                        Object backAction6 = $composer2.Q();
                        if (changed10 || backAction6 == v0.j_2.a) {
                            backAction6 = new app.lazy.prefetch.NavAction(backStack2, 5);
                            $composer2.m0(backAction6);
                        }
                        xa.Function0 onNavigateToSearch = (xa.Function0) backAction6;

                        boolean changed11 = $composer2.h(repository) | $composer2.h(backStack2);
                        Object actionFactory = $composer2.Q();
                        if (changed11 || actionFactory == v0.j_2.a) {
                            actionFactory = new NavigationAction(17, (b7.a0_2) backStack2, repository);
                            $composer2.m0(actionFactory);
                        }
                        xa.Function0 onNavigateToRecorded2 = (xa.Function0) actionFactory;

                        boolean changed12 = $composer2.h(repository) | $composer2.h(backStack2);
                        Object actionFactory2 = $composer2.Q();
                        if (changed12 || actionFactory2 == v0.j_2.a) {
                            actionFactory2 = new NavigationAction(18, (b7.a0_2) backStack2, repository);
                            $composer2.m0(actionFactory2);
                        }
                        xa.Function0 onNavigateToSettings2 = (xa.Function0) actionFactory2;

                        // SourceAction 5 and 6 both capture sourceId. Each is checked against it
                        // separately, so both are rebuilt together when the source changes.
                        boolean changed13 = $composer2.h(backStack2) | $composer2.f(sourceId);
                        Object sourceAction = $composer2.Q();
                        if (changed13 || sourceAction == v0.j_2.a) {
                            sourceAction = new SourceAction(backStack2, sourceId, 5);
                            $composer2.m0(sourceAction);
                        }
                        xa.Function0 onSearch = (xa.Function0) sourceAction;

                        boolean changed14 = $composer2.h(backStack2);
                        Object backAction7 = $composer2.Q();
                        if (changed14 || backAction7 == v0.j_2.a) {
                            backAction7 = new BackStackAction(backStack2, 17);
                            $composer2.m0(backAction7);
                        }
                        xa.Function0 onNavigateToMyPlaylist = (xa.Function0) backAction7;

                        boolean changed15 = $composer2.h(repository);
                        Object liveAction2 = $composer2.Q();
                        if (changed15 || liveAction2 == v0.j_2.a) {
                            liveAction2 = new ViewModelActions(repository, 21);
                            $composer2.m0(liveAction2);
                        }
                        xa.Function0 onRetry = (xa.Function0) liveAction2;

                        boolean changed16 = $composer2.h(backStack2) | $composer2.f(sourceId);
                        Object sourceAction2 = $composer2.Q();
                        if (changed16 || sourceAction2 == v0.j_2.a) {
                            sourceAction2 = new SourceAction(backStack2, sourceId, 6);
                            $composer2.m0(sourceAction2);
                        }
                        xa.Function0 onRefresh = (xa.Function0) sourceAction2;

                        boolean changed17 = $composer2.h(backStack2);
                        Object backAction8 = $composer2.Q();
                        if (changed17 || backAction8 == v0.j_2.a) {
                            backAction8 = new BackStackAction(backStack2, 18);
                            $composer2.m0(backAction8);
                        }
                        xa.Function0 onNavigateToFavorites = (xa.Function0) backAction8;

                        boolean isRefreshing = repository.getUiState().isRefreshing;
                        String refreshError = repository.getUiState().refreshError;
                        // The null list argument separates this call from cases 0 and 1. As there,
                        // every callback is a Function0 passed by position, so a swap compiles
                        // silently.
                        ComposeActions.channelListScreen(
                                repository,
                                navigation,
                                null,
                                onNavigateBack2,
                                onNavigateToSearch,
                                onNavigateToRecorded2,
                                onNavigateToSettings2,
                                onSearch,
                                onNavigateToMyPlaylist,
                                onRetry,
                                onRefresh,
                                onNavigateToFavorites,
                                isRefreshing,
                                refreshError,
                                $composer2,
                                448,
                                0);
                        $composer2.p(false);
                    }
                    break;
                }
        }
        // Every case ends with break and reaches this single return of the kotlin.Unit read at the
        // start.
        return objectFactory;
    }
}
