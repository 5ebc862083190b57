/*
 * Composable lambda with two variants picked by kind. Kind 0 passes four strings and two callbacks
 * to BaseDao.ConfirmDialog. Any other kind builds the list screen. It reads sources, sync state,
 * the app label, a derived management code, license status and import phase. It remembers six
 * callbacks keyed on the view model and one keyed on the nav controller, and hands everything to
 * EffectsKt.MyListScreen. Both variants reuse the six Object fields, so each branch casts them
 * back to the types its constructor stored.
 */
package app.ui2;

import app.catalog.ComposeDispatchLambda;
import app.config.LicenseManager;
import app.config.ManagedSourceSync;
import app.config.ManagementKeyStore;
import app.db2.BaseDao;
import app.lazy.prefetch.NavAction;
import app.lazy.prefetch.NavController;
import app.player.CatalogViewModel;
import app.player.ChannelListAction;
import app.player.EffectsKt;
import app.player.ServerLoginValidator;
import app.player.ViewModelActions;
import app.settings.AppConfig;
import app.sync4.ImportPhase;
import java.util.List;

import v0.j2_2;

public final class StatusPanelLambda implements xa.e_2 {
    /**
     * Holds onDismiss in the dialog variant and the text state in the list variant.
     */
    public final Object extra;
    public final Object downloadState;
    public final Object sourceInfo;
    public final Object viewState;
    public final Object bookmarkState;
    public final Object onAction;
    /**
     * Zero selects the dialog branch and every other value falls to the list-screen branch, though
     * the constructors only ever set 0 or 1.
     */
    public final int kind;

    // The int parameter is not stored; this constructor always builds the dialog variant.
    public StatusPanelLambda(String title, String message, String confirmLabel, String dismissLabel, xa.a_2 onConfirm, xa.a_2 onDismiss, int kind) {
        this.kind = 0;
        this.downloadState = title;
        this.sourceInfo = message;
        this.viewState = confirmLabel;
        this.bookmarkState = dismissLabel;
        this.onAction = onConfirm;
        this.extra = onDismiss;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        kotlin.Unit unit = ka.r_2.a;
        switch (kind) {
            case 0:
                {
                    String title = (String) downloadState;
                    String message = (String) sourceInfo;
                    String confirmLabel = (String) viewState;
                    String dismissLabel = (String) bookmarkState;
                    xa.a_2 onConfirm = (xa.a_2) onAction;
                    xa.a_2 onDismiss = (xa.a_2) extra;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    // This branch ignores changedArg and never skips; it passes a fixed flag value
                    // built by v0.p_2.H(24577).
                    BaseDao.ConfirmDialog(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, composer, v0.p_2.H(24577));
                    return unit;
                }
            default:
                {
                    CatalogViewModel viewModel = (CatalogViewModel) downloadState;
                    AppConfig appConfig = (AppConfig) sourceInfo;
                    ManagedSourceSync sourceSync = (ManagedSourceSync) viewState;
                    LicenseManager licenseManager = (LicenseManager) bookmarkState;
                    NavController navController = (NavController) onAction;
                    j2_2 textState = (v0.v0_2) extra;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only if composer.T allows it; for example changed = 6 gives 6
                    // & 1 = 0 and 6 & 3 = 2, so the second argument is false, and if T returns
                    // false the else branch calls W instead.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        List items = viewModel.getUiState().sources;
                        // The sources list and activeSourceId are read fresh on every composition,
                        // not remembered.
                        String activeSourceId = viewModel.findActiveSourceId();
                        boolean changed1 = composer.h(viewModel);
                        // Q reads the next remembered slot and v0.j_2.a marks an empty one; the
                        // seven remember blocks below read their slots in a fixed order, so that
                        // order has to stay the same on every composition.
                        Object remembered1 = composer.Q();
                        Object empty = v0.j_2.a;
                        // Each callback is remembered and recreated only when the view model changes.
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ChannelListAction(viewModel, 1);
                            composer.m0(remembered1);
                        }
                        xa.c_2 onSourceSelected = (xa.c_2) remembered1;
                        // filterEnabled and query come from the list-sync fields of the UI state:
                        // the busy flag and its message.
                        boolean filterEnabled = viewModel.getUiState().listSyncBusy;
                        String query = viewModel.getUiState().listSyncMessage;
                        String appName = appConfig.label;
                        // The raw encrypted code is not passed to the screen; only the derived or
                        // masked value reaches it.
                        String pin = sourceSync.config.encryptedCode;
                        // The management code is derived from the fingerprint before display, and
                        // then checked against the six-digit pattern.
                        String shownPin = sourceSync.sourceStore.deriveManagementCode(pin);
                        // Anything that does not look like a valid PIN is shown masked.
                        if (!ManagementKeyStore.SIX_DIGIT_CODE.d(shownPin)) {
                            // Six bullet characters, the same length as a valid six-digit code.
                            shownPin = "\u2022\u2022\u2022\u2022\u2022\u2022";
                        }
                        String text = (String) textState.getValue();
                        String licenseStatus = licenseManager.storedStatus.read();
                        boolean fewCategories = viewModel.hasFewVisibleCategories();
                        // True only in the DOWNLOADING, PARSING and SAVING phases; every other
                        // phase gives false.
                        boolean busy = viewModel.getUiState().phase == ImportPhase.DOWNLOADING || viewModel.getUiState().phase == ImportPhase.PARSING
                                || viewModel.getUiState().phase == ImportPhase.SAVING;
                        boolean changed2 = composer.h(viewModel);
                        Object remembered2 = composer.Q();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ChannelListAction(viewModel, 2);
                            composer.m0(remembered2);
                        }
                        xa.c_2 callback2 = (xa.c_2) remembered2;
                        boolean changed3 = composer.h(viewModel);
                        Object remembered3 = composer.Q();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ViewModelActions(viewModel, 5);
                            composer.m0(remembered3);
                        }
                        xa.a_2 callback3 = (xa.a_2) remembered3;
                        boolean changed4 = composer.h(viewModel);
                        Object remembered4 = composer.Q();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new ChannelListAction(viewModel, 3);
                            composer.m0(remembered4);
                        }
                        xa.c_2 callback4 = (xa.c_2) remembered4;
                        boolean changed5 = composer.h(viewModel);
                        Object remembered5 = composer.Q();
                        if (changed5 || remembered5 == empty) {
                            remembered5 = new ServerLoginValidator(viewModel);
                            composer.m0(remembered5);
                        }
                        xa.h_2 loginValidator = (xa.h_2) remembered5;
                        boolean changed6 = composer.h(viewModel);
                        Object remembered6 = composer.Q();
                        if (changed6 || remembered6 == empty) {
                            remembered6 = new ComposeDispatchLambda(7, viewModel);
                            composer.m0(remembered6);
                        }
                        xa.f_2 callback6 = (xa.f_2) remembered6;
                        // The last callback is keyed on navController instead of the view model,
                        // so a new controller rebuilds it even when the view model is unchanged.
                        boolean navChanged = composer.h(navController);
                        Object rememberedNav = composer.Q();
                        if (navChanged || rememberedNav == empty) {
                            rememberedNav = new NavAction(navController, 22);
                            composer.m0(rememberedNav);
                        }
                        // Arguments are positional and must follow MyListScreen's parameter order;
                        // 196608 is a fixed flags value, and the remembered navigation action
                        // comes just before the composer.
                        EffectsKt.MyListScreen(items, activeSourceId, onSourceSelected, filterEnabled, query, appName, shownPin, text, licenseStatus, fewCategories, busy,
                                callback2, callback3, callback4, loginValidator, callback6, (xa.a_2) rememberedNav, composer, 196608);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * List-screen variant: it stores the six values in the generic fields at the same slots the
     * default branch reads them from, with textState in extra.
     */
    public StatusPanelLambda(CatalogViewModel viewModel, AppConfig appConfig, ManagedSourceSync sourceSync, LicenseManager licenseManager, NavController navController, v0.v0_2 textState) {
        this.kind = 1;
        this.downloadState = viewModel;
        this.sourceInfo = appConfig;
        this.viewState = sourceSync;
        this.bookmarkState = licenseManager;
        this.onAction = navController;
        this.extra = textState;
    }
}
