/*
 * Fills one navigation destination with the catalog screen. l() reads the view model's UI state,
 * derives source counts, channel previews and a source id, remembers each callback in the
 * composer, and hands everything positionally to PlayerScreenKt.CatalogScreen. A refresh effect
 * gets the current refreshKey value together with a remembered SuspendActionLambda. Most callbacks
 * capture the same nav controller, view model and license manager, and three of them also capture
 * pendingState, so changing what one of these fields holds affects many callbacks at once.
 */
package app.player;

import android.app.Activity;
import android.content.Context;

import app.config.LicenseManager;
import app.db.AppPreferences;
import app.db.ChannelEntity;
import app.db.SourceEntity;
import app.metadata.ResolvedMetadata;
import app.lazy.prefetch.NavAction;
import callbacks.ScopedCallback;
import lambdas.MetadataAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerScreenContent implements xa.g_2 {

    public final Activity activity;
    public final CatalogViewModel viewModel;
    public final LicenseManager licenseManager;
    public final AppPreferences appPreferences;
    public final gb.z_2 scope;
    public final v0.v0_2 refreshKey;
    public final Context context;
    public final b7.a0_2 navController;
    public final v0.v0_2 primaryText;
    public final v0.v0_2 toggle;
    public final v0.v0_2 secondaryText;
    public final v0.v0_2 pendingState;

    public PlayerScreenContent(CatalogViewModel catalogViewModel, AppPreferences appPreferences, LicenseManager licenseManager, b7.a0_2 navController, gb.z_2 scope, Context context, Activity activity, v0.v0_2 refreshKey, v0.v0_2 primaryText, v0.v0_2 toggle, v0.v0_2 secondaryText, v0.v0_2 pendingState) {
        this.viewModel = catalogViewModel;
        this.appPreferences = appPreferences;
        this.licenseManager = licenseManager;
        this.navController = navController;
        this.scope = scope;
        this.context = context;
        this.activity = activity;
        this.refreshKey = refreshKey;
        this.primaryText = primaryText;
        this.toggle = toggle;
        this.secondaryText = secondaryText;
        this.pendingState = pendingState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        b7.j_2 it = (b7.j_2) obj2;
        v0.f0_2 composer = (v0.f0_2) obj3;
        ((Number) obj4).intValue();
        ya.j_2.e("$this$composable", composable);
        ya.j_2.e("it", it);
        // Only the key's value goes to v0.p_2.i. The lambda is rebuilt when viewModel changes, not
        // when the key changes.
        Integer refreshValue = ((Number) this.refreshKey.getValue()).intValue();
        CatalogViewModel viewModel = this.viewModel;
        // Each callback below is remembered and only recreated when one of its inputs changed.
        boolean changed = composer.h(viewModel);
        Object remembered = composer.Q();
        Object empty = v0.j_2.a;
        // remembered == empty covers the first run, when no value is stored yet, so a lambda is
        // created and stored even though nothing changed.
        if (changed || remembered == empty) {
            remembered = new SuspendActionLambda(viewModel, null, 5);
            composer.m0(remembered);
        }
        v0.p_2.i(refreshValue, composer, (xa.e_2) remembered);
        // Each field below is read through its own getUiState() call, while metadata is read once
        // here and reused as a remember key further down.
        ResolvedMetadata metadata = viewModel.getUiState().metadata;
        String title = (String) this.primaryText.getValue();
        // Unboxing toggle's value throws NullPointerException if the state holds null.
        boolean booleanValue = ((Boolean) this.toggle.getValue()).booleanValue();
        String subtitle = (String) this.secondaryText.getValue();
        // size counts sources, while channelTotal adds up each source's own channelCount rather than counting
        // the channels list. For example, two sources with 120 and 30 channels give size 2 and channelTotal
        // 150, and no sources give 0 and 0.
        int size = viewModel.getUiState().sources.size();
        Iterator it2 = viewModel.getUiState().sources.iterator();
        int channelTotal = 0;
        while (it2.hasNext()) {
            channelTotal += ((SourceEntity) it2.next()).channelCount;
        }
        // Both previews pass the same limit of 12 to la.n_2.W0, one over channel entities and one
        // over their names, so a change to one limit should go with the other.
        List groupsPreview = la.n_2.W0(viewModel.getUiState().channels, 12);
        Iterable channels = viewModel.getUiState().channels;
        ArrayList channelNames = new ArrayList<>(la.o_2.q0(channels, 10));
        // Names are added one per channel in list order with duplicates kept, so index i in
        // channelNames matches index i in channels.
        for (ChannelEntity channel : (Iterable<ChannelEntity>) channels) {
            channelNames.add(channel.name);
        }
        List previewChannels = la.n_2.W0(channelNames, 12);
        // isEmpty and noActiveSource are never both true, since noActiveSource needs a non-empty
        // source list.
        boolean isEmpty = viewModel.getUiState().sources.isEmpty();
        // noActiveSource is true only when at least one source exists but findActiveSourceId returns null. With
        // no sources it is false.
        boolean noActiveSource = !viewModel.getUiState().sources.isEmpty() && viewModel.findActiveSourceId() == null;
        // findActiveSourceId() is called again here. The fallback goes from the active id to
        // selectedSourceId, then getLastSourceId(), then la.n_2.E0 over metadata.sourceIds. For
        // example, with no active, selected or saved id, a null metadata or a null sourceIds list
        // yields null.
        String findActiveSourceId = viewModel.findActiveSourceId();
        if (findActiveSourceId == null) {
            findActiveSourceId = viewModel.getUiState().selectedSourceId;
            if (findActiveSourceId == null) {
                findActiveSourceId = this.appPreferences.getLastSourceId();
                if (findActiveSourceId == null) {
                    if (metadata != null) {
                        List<String> list = metadata.sourceIds;
                        if (list != null) {
                            findActiveSourceId = (String) la.n_2.E0(list);
                        } else {
                            findActiveSourceId = null;
                        }
                    } else {
                        findActiveSourceId = null;
                    }
                }
            }
        }
        // sourceId can still be null after the whole chain and is passed on as it is.
        String sourceId = findActiveSourceId;
        List featured = viewModel.getUiState().featured;
        List lineups = viewModel.getUiState().lineups;
        List mediaSearchResults = viewModel.getUiState().mediaSearchResults;
        List channelSearchResults = viewModel.getUiState().channelSearchResults;
        List vodSearchResults = viewModel.getUiState().vodSearchResults;
        List seriesSearchResults = viewModel.getUiState().seriesSearchResults;
        List groupItems = viewModel.getUiState().groupItems;
        boolean refreshing = viewModel.getUiState().refreshing;
        String statusMessage = viewModel.getUiState().statusMessage;
        LicenseManager licenseManager = this.licenseManager;
        b7.a0_2 nav = this.navController;
        v0.v0_2 pendingState = this.pendingState;

        // Each remember block reads with Q() and writes with m0() in turn, so the blocks must run
        // in the same order and number on every pass. Skipping one conditionally would hand later
        // blocks the wrong stored values. This block is keyed on viewModel, licenseManager and
        // nav, and it captures pendingState, which is not among its keys.
        changed = composer.h(viewModel) | composer.h(licenseManager) | composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new BatchDispatchAction(4, nav, licenseManager, pendingState, viewModel);
            composer.m0(remembered);
        }
        // The cast expects the value stored in this slot to be the xa.a_2 created just above. A
        // different value in the slot would throw ClassCastException here.
        xa.a_2 launchMediaFlow = (xa.a_2) remembered;

        // metadata is a key here because MetadataAction captures it, so a changed metadata
        // rebuilds select.
        changed = composer.h(viewModel) | composer.h(metadata) | composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new MetadataAction(viewModel, metadata, nav, 17);
            composer.m0(remembered);
        }
        xa.a_2 select = (xa.a_2) remembered;

        changed = composer.h(viewModel) | composer.h(nav);
        remembered = composer.Q();
        // NavigationAction 15 and 16 capture the same two values. Only the variant number
        // separates these two callbacks, so swapping the numbers swaps their behavior.
        if (changed || remembered == empty) {
            remembered = new NavigationAction(15, nav, viewModel);
            composer.m0(remembered);
        }
        xa.a_2 pinUnlockAction = (xa.a_2) remembered;

        changed = composer.h(viewModel) | composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new NavigationAction(16, nav, viewModel);
            composer.m0(remembered);
        }
        xa.a_2 submitPinChange = (xa.a_2) remembered;

        gb.z_2 scope = this.scope;
        Context context = this.context;
        changed = composer.h(scope) | composer.h(context) | composer.h(viewModel) | composer.h(nav);
        remembered = composer.Q();
        // This block is keyed on all four captured values, so a new scope or context also rebuilds
        // executePin.
        if (changed || remembered == empty) {
            remembered = new ScopedCallback(scope, context, viewModel, nav, 10);
            composer.m0(remembered);
        }
        xa.c_2 executePin = (xa.c_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        // DetailNavigator variants 0 to 3 capture only nav and are rebuilt only when nav changes.
        // The number alone picks the action.
        if (changed || remembered == empty) {
            remembered = new DetailNavigator(nav, 0);
            composer.m0(remembered);
        }
        xa.c_2 onNavigate = (xa.c_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new DetailNavigator(nav, 1);
            composer.m0(remembered);
        }
        xa.c_2 hideDetailOverlay = (xa.c_2) remembered;

        changed = composer.h(viewModel) | composer.h(licenseManager) | composer.h(nav);
        remembered = composer.Q();
        // PlaylistImportLambda uses variant 3 here and variant 2 for navigateToSidebarHome, with
        // the same four captured values, so the number decides which action each slot gets.
        if (changed || remembered == empty) {
            remembered = new PlaylistImportLambda(3, nav, licenseManager, pendingState, viewModel);
            composer.m0(remembered);
        }
        xa.c_2 reattachAndShowPlayer = (xa.c_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new DetailNavigator(nav, 2);
            composer.m0(remembered);
        }
        xa.c_2 buildSettingsPinAction = (xa.c_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new DetailNavigator(nav, 3);
            composer.m0(remembered);
        }
        xa.c_2 navigateToSidebarSource = (xa.c_2) remembered;

        changed = composer.h(viewModel) | composer.h(licenseManager) | composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new PlaylistImportLambda(2, nav, licenseManager, pendingState, viewModel);
            composer.m0(remembered);
        }
        xa.c_2 navigateToSidebarHome = (xa.c_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        // NavAction variants 9 to 13 are spread over five slots, and each is keyed on nav only.
        if (changed || remembered == empty) {
            remembered = new NavAction(nav, 9);
            composer.m0(remembered);
        }
        xa.a_2 navigateToSidebarSearch = (xa.a_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new NavAction(nav, 10);
            composer.m0(remembered);
        }
        xa.a_2 navigateToSidebarSettings = (xa.a_2) remembered;

        changed = composer.h(viewModel);
        remembered = composer.Q();
        // Keyed on viewModel alone, since ViewModelActions captures nothing else.
        if (changed || remembered == empty) {
            remembered = new ViewModelActions(viewModel, 20);
            composer.m0(remembered);
        }
        xa.a_2 drawerSelectRoute = (xa.a_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new NavAction(nav, 11);
            composer.m0(remembered);
        }
        xa.a_2 sidebarToggleFullscreen = (xa.a_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new NavAction(nav, 12);
            composer.m0(remembered);
        }
        xa.a_2 loadMoreVodItems = (xa.a_2) remembered;

        changed = composer.h(nav);
        remembered = composer.Q();
        if (changed || remembered == empty) {
            remembered = new NavAction(nav, 13);
            composer.m0(remembered);
        }
        xa.a_2 loadMoreEpisodesCallback = (xa.a_2) remembered;

        Activity activity = this.activity;
        changed = composer.h(viewModel) | composer.h(activity);
        remembered = composer.Q();
        // activity is a key, so a new Activity instance rebuilds registerActivityGuard instead of
        // keeping the one bound to the old activity.
        if (changed || remembered == empty) {
            remembered = new ActivityAction(6, viewModel, activity);
            composer.m0(remembered);
        }
        xa.a_2 registerActivityGuard = (xa.a_2) remembered;

        // Arguments are positional: size is the source count, channelTotal the channel total, noActiveSource the
        // sources-but-none-active flag and sourceId the resolved source id. One callback slot gets
        // null. Keep this order matched to the CatalogScreen parameters.
        PlayerScreenKt.CatalogScreen(title, booleanValue, subtitle, size, channelTotal, groupsPreview, previewChannels, isEmpty, noActiveSource, featured, lineups, mediaSearchResults, channelSearchResults, vodSearchResults, seriesSearchResults, groupItems, refreshing, statusMessage, metadata, sourceId, launchMediaFlow, select, pinUnlockAction, submitPinChange, executePin, onNavigate, hideDetailOverlay, reattachAndShowPlayer, buildSettingsPinAction, navigateToSidebarSource, navigateToSidebarHome, navigateToSidebarSearch, navigateToSidebarSettings, drawerSelectRoute, null, sidebarToggleFullscreen, loadMoreVodItems, loadMoreEpisodesCallback, registerActivityGuard, composer, 0);
        return ka.r_2.a;
    }
}
