/*
 * Draws the rail screen for NavTarget.MY_LIST. l() reads reloadBusy and a status string from
 * playerState's UI state, builds eight callbacks over navController, playerState and
 * mediaRepository, and passes them as a RailActions, together with a StatusPanelLambda body, to
 * NavRailKt.drawNavRailHost. Each callback has its own slot, read with Q and replaced with m0, in
 * a fixed order.
 */
package app.player;

import app.config.LicenseManager;
import app.config.ManagedSourceSync;
import app.settings.AppConfig;
import app.ui2.StatusPanelLambda;

public final class ListScreenContent implements xa.g_2 {
    public final CatalogViewModel playerState;
    public final b7.a0_2 navController;
    public final LicenseManager mediaRepository;
    public final v0.v0_2 stateHolder;
    public final AppConfig screenCallbacks;
    public final ManagedSourceSync settingsStore;
    public final v0.v0_2 stateValue;

    public ListScreenContent(CatalogViewModel playerState, b7.a0_2 navController,
            LicenseManager mediaRepository, v0.v0_2 stateHolder, AppConfig screenCallbacks,
            ManagedSourceSync settingsStore, v0.v0_2 stateValue) {
        this.playerState = playerState;
        this.navController = navController;
        this.mediaRepository = mediaRepository;
        this.stateHolder = stateHolder;
        this.screenCallbacks = screenCallbacks;
        this.settingsStore = settingsStore;
        this.stateValue = stateValue;
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        b7.j_2 backStackEntry = (b7.j_2) obj2;
        v0.f0_2 composer = (v0.f0_2) obj3;
        ((Integer) obj4).getClass();
        ya.j_2.e("$this$composable", animatedScope);
        ya.j_2.e("it", backStackEntry);
        CatalogViewModel viewModel = this.playerState;
        boolean z = viewModel.getUiState().reloadBusy;
        // The rail's status line is the reload message; the list sync message is used only when it
        // is null, so an empty reload message is still passed on as is.
        String str = viewModel.getUiState().reloadMessage;
        if (str == null) {
            str = viewModel.getUiState().listSyncMessage;
        }
        b7.a0_2 navController = this.navController;
        boolean e_h_composer = composer.h(navController);
        Object e_h_composer2 = composer.Q();
        Object empty = v0.j_2.a;
        // Each callback below follows one pattern: it is built and stored with m0 when any
        // composer.h check on its inputs is true or the slot holds v0.j_2.a, and the stored
        // instance is used otherwise.
        if (e_h_composer || e_h_composer2 == empty) {
            e_h_composer2 = new b7.l_2(navController, 11);
            composer.m0(e_h_composer2);
        }
        xa.a_2 action = (xa.a_2) e_h_composer2;
        boolean e_h_composer3 = composer.h(viewModel);
        LicenseManager media3Repository = this.mediaRepository;
        // The non-short-circuit | runs every composer.h call even after one returns true, so each
        // check is made on every pass.
        boolean e_h_composer5 = e_h_composer3 | composer.h(media3Repository) | composer.h(navController);
        Object e_h_composer6 = composer.Q();
        if (e_h_composer5 || e_h_composer6 == empty) {
            e_h_composer6 = new BatchDispatchAction(1, navController, media3Repository, this.stateHolder,
                    viewModel);
            composer.m0(e_h_composer6);
        }
        xa.a_2 action2 = (xa.a_2) e_h_composer6;
        boolean e_h_composer7 = composer.h(viewModel) | composer.h(navController);
        Object e_h_composer11 = composer.Q();
        if (e_h_composer7 || e_h_composer11 == empty) {
            // NavigationAction kinds 1, 2 and 3 share the inputs viewModel and navController, and
            // each has its own slot in this order.
            e_h_composer11 = new NavigationAction(1, navController, viewModel);
            composer.m0(e_h_composer11);
        }
        xa.a_2 action3 = (xa.a_2) e_h_composer11;
        boolean e_h_composer12 = composer.h(viewModel) | composer.h(navController);
        Object e_h_composer13 = composer.Q();
        if (e_h_composer12 || e_h_composer13 == empty) {
            e_h_composer13 = new NavigationAction(2, navController, viewModel);
            composer.m0(e_h_composer13);
        }
        xa.a_2 action4 = (xa.a_2) e_h_composer13;
        boolean e_h_composer14 = composer.h(viewModel) | composer.h(navController);
        Object e_h_composer15 = composer.Q();
        if (e_h_composer14 || e_h_composer15 == empty) {
            e_h_composer15 = new NavigationAction(3, navController, viewModel);
            composer.m0(e_h_composer15);
        }
        xa.a_2 action5 = (xa.a_2) e_h_composer15;
        Object e_h_composerq = composer.Q();
        // t.y0_2(10) captures nothing from this screen, so it is built only when the slot holds
        // v0.j_2.a.
        if (e_h_composerq == empty) {
            e_h_composerq = new t.y0_2(10);
            composer.m0(e_h_composerq);
        }
        xa.a_2 action6 = (xa.a_2) e_h_composerq;
        boolean e_h_composer16 = composer.h(viewModel);
        Object e_h_composer17 = composer.Q();
        if (e_h_composer16 || e_h_composer17 == empty) {
            // ViewModelActions kind 2 is checked against viewModel alone.
            e_h_composer17 = new ViewModelActions(viewModel, 2);
            composer.m0(e_h_composer17);
        }
        xa.a_2 action7 = (xa.a_2) e_h_composer17;
        boolean e_h_composer18 = composer.h(navController);
        Object e_h_composer19 = composer.Q();
        if (e_h_composer18 || e_h_composer19 == empty) {
            // Both b7.l_2 callbacks depend on navController alone, with kinds 11 and 12.
            e_h_composer19 = new b7.l_2(navController, 12);
            composer.m0(e_h_composer19);
        }
        xa.a_2 action8 = (xa.a_2) e_h_composer19;
        // RailActions takes the eight callbacks by position, so their order here decides which
        // role each one fills.
        RailActions railActions = new RailActions(action, action2, action3, action4, action5, action6,
                action7, action8);

        // The StatusPanelLambda is constructed on every call and wrapped by g1.f_2.e under a fixed
        // key; it captures playerState, screenCallbacks, settingsStore, mediaRepository,
        // navController and stateValue.
        g1.e_2 content = g1.f_2.e(-699530121,
                new StatusPanelLambda(viewModel, this.screenCallbacks, this.settingsStore,
                        media3Repository, navController, stateValue),
                composer);
        // The target is always NavTarget.MY_LIST, and str is null when both the reload message and
        // the list sync message are null.
        NavRailKt.drawNavRailHost(NavTarget.MY_LIST, railActions, z, str, true, false, false,
                null, null, content, composer, 196614, 976);
        return ka.r_2.a;
    }
}
