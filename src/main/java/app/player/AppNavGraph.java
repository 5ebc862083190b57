/*
 * Builds the app's route table. When `a` is invoked with a `b7.x_2` builder, it creates one
 * content object per screen from the dependencies captured at construction. It hands each one to
 * `a.a_2.y` together with its route string. Twenty routes are passed, from first_run to
 * diagnostics. Seven of them contain a braces placeholder and get a one-entry argument list, built
 * the same way each time. Each screen receives the very objects held in these fields, so states
 * such as errorState and listState are one instance shared among several screens.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import app.config.LicenseManager;
import app.config.ManagedSourceSync;
import app.db.AppPreferences;
import app.epg.EpgRepository;
import app.session.AppConfig;

/**
 * Keeps its dependencies only to pass them on to screen content inside `a`; every field is final
 * and is set once in the constructor.
 */
public final class AppNavGraph implements xa.c_2 {
    /**
     * Handed to the first_run, my_list and diagnostics screens.
     */
    public final AppConfig session;
    public final ManagedSourceSync sourceRepo;
    /**
     * Handed to every route's content except pair.
     */
    public final CatalogViewModel mediaRepo;
    /**
     * Handed to every screen content built in `a`; DetailNavigator elsewhere pairs this type with
     * the same route strings used here.
     */
    public final b7.a0_2 navController;
    public final AppPreferences libraryRepository;
    /**
     * Handed to home, my_list, sources, add_source, sourceDetails, guide, movies, series, settings
     * and import.
     */
    public final LicenseManager favoriteRepository;
    public final gb.z_2 appScope;
    public final Context context;
    public final Activity activity;
    /**
     * Shared by the home and pair screens only.
     */
    public final v0.v0_2 browseNav;
    /**
     * Shared by home, my_list and settings, which all receive this same instance.
     */
    public final v0.v0_2 listState;
    /**
     * Shared by home and settings; pendingImport below reaches home alone.
     */
    public final v0.v0_2 importRequest;
    public final v0.v0_2 pendingImport;
    /**
     * The most widely shared state: home, my_list, the three source screens, guide, movies,
     * series, settings and import all receive it.
     */
    public final v0.v0_2 errorState;
    /**
     * Handed to the live, favorites, search and player routes only.
     */
    public final EpgRepository epgRepository;
    public final Resources resources;
    /**
     * This and browseNavSetter reach only the settings screen.
     */
    public final xa.c_2 browseFocusTarget;
    public final xa.c_2 browseNavSetter;
    /**
     * These three states are passed to settings and no other screen.
     */
    public final v0.v0_2 dialogState;
    public final v0.v0_2 settingsErrorState;
    public final v0.v0_2 settingsImportRequest;

    /**
     * Stores each argument unchanged. Many parameters share the type `v0.v0_2`, so swapping two of
     * them at a call site still compiles but wires the wrong state into the screens.
     */
    public AppNavGraph(AppConfig session, ManagedSourceSync sourceRepo, CatalogViewModel mediaRepo, b7.a0_2 navController,
            AppPreferences libraryRepository, LicenseManager favoriteRepository, gb.z_2 appScope, Context context,
            Activity activity, v0.v0_2 browseNav, v0.v0_2 listState, v0.v0_2 importRequest, v0.v0_2 pendingImport,
            v0.v0_2 errorState, EpgRepository epgRepository, Resources resources, xa.c_2 browseFocusTarget,
            xa.c_2 browseNavSetter, v0.v0_2 dialogState, v0.v0_2 settingsErrorState, v0.v0_2 settingsImportRequest) {
        this.session = session;
        this.sourceRepo = sourceRepo;
        this.mediaRepo = mediaRepo;
        this.navController = navController;
        this.libraryRepository = libraryRepository;
        this.favoriteRepository = favoriteRepository;
        this.appScope = appScope;
        this.context = context;
        this.activity = activity;
        this.browseNav = browseNav;
        this.listState = listState;
        this.importRequest = importRequest;
        this.pendingImport = pendingImport;
        this.errorState = errorState;
        this.epgRepository = epgRepository;
        this.resources = resources;
        this.browseFocusTarget = browseFocusTarget;
        this.browseNavSetter = browseNavSetter;
        this.dialogState = dialogState;
        this.settingsErrorState = settingsErrorState;
        this.settingsImportRequest = settingsImportRequest;
    }

    @Override
    public final Object a(Object p1) {
        b7.x_2 graphBuilder = (b7.x_2) p1;
        ya.j_2.e("$this$GartatixScreenHost", graphBuilder);
        AppConfig session = this.session;
        ManagedSourceSync sourceRepo = this.sourceRepo;
        CatalogViewModel mediaRepo = this.mediaRepo;
        b7.a0_2 navController = this.navController;
        // The first_run content gets session, sourceRepo, mediaRepo and navController, with no
        // shared UI state.
        ComposableScreen composableScreen = new ComposableScreen(session, sourceRepo, mediaRepo, navController);
        // Routes without a placeholder pass null as the argument list and 254 as the last int; the
        // seven templated routes pass their list and 252.
        a.a_2.y(graphBuilder, "first_run", null, new g1.e_2(303622533, true, composableScreen), 254);
        AppPreferences libraryRepository = this.libraryRepository;
        LicenseManager favoriteRepository = this.favoriteRepository;
        gb.z_2 appScope = this.appScope;
        Context context = this.context;
        Activity activity = this.activity;
        v0.v0_2 browseNav = this.browseNav;
        v0.v0_2 listState = this.listState;
        v0.v0_2 importRequest = this.importRequest;
        v0.v0_2 pendingImport = this.pendingImport;
        v0.v0_2 errorState = this.errorState;
        // The home screen receives the largest set, including activity and pendingImport, which no
        // other screen gets.
        PlayerScreenContent playerScreenContent = new PlayerScreenContent(mediaRepo, libraryRepository, favoriteRepository, navController, appScope, context, activity, browseNav, listState, importRequest, pendingImport, errorState);
        a.a_2.y(graphBuilder, "home", null, new g1.e_2(1662376892, true, playerScreenContent), 254);
        ListScreenContent listScreenContent = new ListScreenContent(mediaRepo, navController, favoriteRepository, errorState, session, sourceRepo, listState);
        a.a_2.y(graphBuilder, "my_list", null, new g1.e_2(-2053824259, true, listScreenContent), 254);
        // Mode 1 of TitleRowContent supplies the pair screen, which gets only navController and
        // browseNav.
        TitleRowContent titleRowContent = new TitleRowContent(1, navController, browseNav);
        a.a_2.y(graphBuilder, "pair", null, new g1.e_2(-1475058114, true, titleRowContent), 254);
        // NavEntryContent modes 0, 1 and 2 supply sources, add_source and sourceDetails, all with
        // the same four dependencies.
        NavEntryContent navEntryContent = new NavEntryContent(0, navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "sources", null, new g1.e_2(-896291969, true, navEntryContent), 254);
        NavEntryContent navEntryContent2 = new NavEntryContent(1, navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "add_source", null, new g1.e_2(-317525824, true, navEntryContent2), 254);
        // A fresh `sd.a_2(6)` is made and `H()` is called on it; the `b7.d_2` held in its nested
        // `M` field becomes the argument type. The same steps repeat for each templated route
        // below.
        sd.a_2 sourceDetailsBuilder = new sd.a_2(6);
        sourceDetailsBuilder.H();
        b7.d_2 sourceDetailsType = (b7.d_2) ((b0.w) sourceDetailsBuilder.M).M;
        // The fallback type used by all seven templated routes whenever the builder yields null.
        b7.d_2 defaultType = b7.f0_2.d;
        b7.d_2 sourceDetailsIdType = sourceDetailsType == null ? defaultType : sourceDetailsType;
        b7.h_2 sourceDetailsIdArgument = new b7.h_2(sourceDetailsIdType);
        // The name given to `b7.g_2` is the same text as the braces segment of the route: sourceId
        // here and for live, favorites, search and guide.
        List sourceDetailsArguments = ka.c_2.N(new b7.g_2("sourceId", sourceDetailsIdArgument));
        NavEntryContent navEntryContent3 = new NavEntryContent(2, navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "sourceDetails/{sourceId}", sourceDetailsArguments, new g1.e_2(261240321, true, navEntryContent3), 252);
        sd.a_2 liveBuilder = new sd.a_2(6);
        liveBuilder.H();
        b7.d_2 liveType = (b7.d_2) ((b0.w) liveBuilder.M).M;
        b7.d_2 liveIdType = liveType == null ? defaultType : liveType;
        b7.h_2 liveIdArgument = new b7.h_2(liveIdType);
        List liveArguments = ka.c_2.N(new b7.g_2("sourceId", liveIdArgument));
        EpgRepository epgRepository = this.epgRepository;
        // The live route uses ComposableRoute's three-argument constructor; the mode constructor
        // below serves the favorites, search and player routes.
        ComposableRoute composableRoute = new ComposableRoute(mediaRepo, navController, epgRepository);
        a.a_2.y(graphBuilder, "live/{sourceId}", liveArguments, new g1.e_2(840006466, true, composableRoute), 252);
        sd.a_2 favoritesBuilder = new sd.a_2(6);
        favoritesBuilder.H();
        b7.d_2 favoritesType = (b7.d_2) ((b0.w) favoritesBuilder.M).M;
        b7.d_2 favoritesIdType = favoritesType == null ? defaultType : favoritesType;
        b7.h_2 favoritesIdArgument = new b7.h_2(favoritesIdType);
        List favoritesArguments = ka.c_2.N(new b7.g_2("sourceId", favoritesIdArgument));
        // Mode 0 is favorites, mode 1 search and mode 2 the argument-less player route.
        ComposableRoute composableRoute2 = new ComposableRoute(mediaRepo, epgRepository, navController, 0);
        a.a_2.y(graphBuilder, "favorites/{sourceId}", favoritesArguments, new g1.e_2(1418772611, true, composableRoute2), 252);
        sd.a_2 searchBuilder = new sd.a_2(6);
        searchBuilder.H();
        b7.d_2 searchType = (b7.d_2) ((b0.w) searchBuilder.M).M;
        b7.d_2 searchIdType = searchType == null ? defaultType : searchType;
        b7.h_2 searchIdArgument = new b7.h_2(searchIdType);
        List searchArguments = ka.c_2.N(new b7.g_2("sourceId", searchIdArgument));
        ComposableRoute composableRoute3 = new ComposableRoute(mediaRepo, epgRepository, navController, 1);
        a.a_2.y(graphBuilder, "search/{sourceId}", searchArguments, new g1.e_2(1997538756, true, composableRoute3), 252);
        ComposableRoute composableRoute4 = new ComposableRoute(mediaRepo, epgRepository, navController, 2);
        a.a_2.y(graphBuilder, "player", null, new g1.e_2(2080193712, true, composableRoute4), 254);
        sd.a_2 guideBuilder = new sd.a_2(6);
        guideBuilder.H();
        b7.d_2 guideType = (b7.d_2) ((b0.w) guideBuilder.M).M;
        b7.d_2 guideIdType = guideType == null ? defaultType : guideType;
        b7.h_2 guideIdArgument = new b7.h_2(guideIdType);
        List guideArguments = ka.c_2.N(new b7.g_2("sourceId", guideIdArgument));
        // ComposableScreen modes 0, 1 and 2 supply guide, movies and series; separate constructors
        // serve first_run and import.
        ComposableScreen composableScreen2 = new ComposableScreen(0, navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "guide/{sourceId}", guideArguments, new g1.e_2(-1636007439, true, composableScreen2), 252);
        ComposableScreen composableScreen3 = new ComposableScreen(1, navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "movies", null, new g1.e_2(-1057241294, true, composableScreen3), 254);
        sd.a_2 movieBuilder = new sd.a_2(6);
        movieBuilder.H();
        b7.d_2 movieType = (b7.d_2) ((b0.w) movieBuilder.M).M;
        b7.d_2 movieIdType = movieType == null ? defaultType : movieType;
        b7.h_2 movieIdArgument = new b7.h_2(movieIdType);
        // stableId matches the placeholder in movie/{stableId} and series/{stableId}. For example,
        // DetailNavigator builds "movie/m42" from a stableId of "m42".
        List movieArguments = ka.c_2.N(new b7.g_2("stableId", movieIdArgument));
        RouteContentLambda routeContentLambda = new RouteContentLambda(0, navController, mediaRepo);
        a.a_2.y(graphBuilder, "movie/{stableId}", movieArguments, new g1.e_2(-478475149, true, routeContentLambda), 252);
        ComposableScreen composableScreen4 = new ComposableScreen(2, navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "series", null, new g1.e_2(100290996, true, composableScreen4), 254);
        sd.a_2 seriesBuilder = new sd.a_2(6);
        seriesBuilder.H();
        b7.d_2 seriesType = (b7.d_2) ((b0.w) seriesBuilder.M).M;
        // The same null fallback as the other routes, written with the condition reversed.
        b7.d_2 seriesIdType = seriesType != null ? seriesType : defaultType;
        b7.h_2 seriesIdArgument = new b7.h_2(seriesIdType);
        List seriesArguments = ka.c_2.N(new b7.g_2("stableId", seriesIdArgument));
        RouteContentLambda routeContentLambda2 = new RouteContentLambda(1, navController, mediaRepo);
        a.a_2.y(graphBuilder, "series/{stableId}", seriesArguments, new g1.e_2(679057141, true, routeContentLambda2), 252);
        // PlayerNavGraphContent has two constructors: this one for vod_player and a session-based
        // one for diagnostics.
        PlayerNavGraphContent playerNavGraphContent = new PlayerNavGraphContent(mediaRepo, navController, context, libraryRepository, appScope);
        a.a_2.y(graphBuilder, "vod_player", null, new g1.e_2(1257823286, true, playerNavGraphContent), 254);
        Resources resources = this.resources;
        v0.v0_2 dialogState = this.dialogState;
        v0.v0_2 settingsErrorState = this.settingsErrorState;
        v0.v0_2 settingsImportRequest = this.settingsImportRequest;
        xa.c_2 browseFocusTarget = this.browseFocusTarget;
        xa.c_2 browseNavSetter = this.browseNavSetter;
        // Settings receives fourteen dependencies, among them every state held only for it.
        SettingsScreen2 settingsScreen = new SettingsScreen2(context, resources, navController, favoriteRepository, appScope, errorState, listState, importRequest, dialogState, settingsErrorState, settingsImportRequest, browseFocusTarget, browseNavSetter, mediaRepo);
        a.a_2.y(graphBuilder, "settings", null, new g1.e_2(1836589431, true, settingsScreen), 254);
        ComposableScreen composableScreen5 = new ComposableScreen(navController, favoriteRepository, errorState, mediaRepo);
        a.a_2.y(graphBuilder, "import", null, new g1.e_2(-1879611720, true, composableScreen5), 254);
        PlayerNavGraphContent playerNavGraphContent2 = new PlayerNavGraphContent(session, mediaRepo, navController, appScope, context);
        a.a_2.y(graphBuilder, "diagnostics", null, new g1.e_2(-1300845575, true, playerNavGraphContent2), 254);
        // Every route has been passed by now; the result is always `ka.r_2.a`.
        return ka.r_2.a;
    }
}
