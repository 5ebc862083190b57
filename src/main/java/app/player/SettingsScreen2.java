/*
 * Builds the settings destination of the navigation graph. On each composition it reads the reload
 * busy flag and message from the view model, remembers the actions the navigation rail needs, and
 * draws the rail host with NavTarget.SETTINGS. The settings body is passed as the rail's content.
 * Each action is created once and kept in the composer until one of its inputs changes, so the
 * rail receives the same action objects across recompositions. The body is a ComposableLambda
 * wrapping SeasonEpisodesContent, built from the captured context, states and callbacks.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;
import animation.AnimatedScope;
import app.config.LicenseManager;
import app.lazy.prefetch.BackStackEntry;
import app.lazy.prefetch.NavController;
import app.ui.resources.Unit;
import checks.NullChecks;
import composable.ComposableLambda;
import composable.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import app.compose.modifiers.IndexedKeyLambda;
import functions.Action;
import functions.FourArgFunction;
import kotlin.jvm.functions.Function1;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

public final class SettingsScreen2 implements FourArgFunction {
    public final CatalogViewModel viewModel;
    public final NavController navController;
    public final LicenseManager repository;
    public final MutableState settingsState;
    public final CoroutineScope scope;
    public final Resources resources;
    public final Context context;
    public final Function1 onBack;
    public final Function1 onClose;
    public final MutableState themeState;
    public final MutableState languageState;
    public final MutableState lockState;
    public final MutableState soundState;
    public final MutableState autoplayState;

    public SettingsScreen2(Context context, Resources resources, NavController navController, LicenseManager repository, CoroutineScope scope, MutableState settingsState, MutableState themeState, MutableState languageState, MutableState lockState, MutableState soundState, MutableState autoplayState, Function1 function1, Function1 function2, CatalogViewModel catalogViewModel) {
        this.viewModel = catalogViewModel;
        this.navController = navController;
        this.repository = repository;
        this.settingsState = settingsState;
        this.scope = scope;
        this.resources = resources;
        this.context = context;
        this.onBack = function1;
        this.onClose = function2;
        this.themeState = themeState;
        this.languageState = languageState;
        this.lockState = lockState;
        this.soundState = soundState;
        this.autoplayState = autoplayState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedScope) obj, (BackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The back-stack entry is only null-checked and i is not read. Everything drawn comes from the
     * fields.
     */
    public final void invoke(AnimatedScope animatedScope, BackStackEntry backStackEntry, Composer composer, int i) {
        NullChecks.checkParameter("$this$composable", animatedScope);
        NullChecks.checkParameter("it", backStackEntry);
        CatalogViewModel viewModel = this.viewModel;
        boolean z = viewModel.getUiState().reloadBusy;
        String str = viewModel.getUiState().reloadMessage;
        b7.a0_2 navController = (b7.a0_2) this.navController; // AppNavGraph hands in its b7.a0_2, the type the route actions take
        // Every remember block below follows one pattern: call composer.changed on each captured
        // input, then rememberedValue. A new action is built when an input changed or when the
        // slot still holds ComposeStateKeys.emptyValue, as on first composition. The composer
        // hands out slots by position, so these blocks must keep their order and run on every
        // composition.
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposeStateKeys.emptyValue;
        if (changed || rememberedValue == empty) {
            rememberedValue = new BackStackAction(navController, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        final Action action = (Action) rememberedValue;
        boolean changed2 = composer.changed(viewModel);
        LicenseManager licenseManager = this.repository;
        // The checks are combined with | rather than ||, so every changed call runs and consumes
        // its slot even after an earlier one returned true. Short-circuiting would shift the slots
        // of later reads.
        changed2 = changed2 | composer.changed(licenseManager) | composer.changed(navController);
        Object rememberedValue2 = composer.rememberedValue();
        MutableState settingsState = this.settingsState;
        if (changed2 || rememberedValue2 == empty) {
            // Rebuilt when the view model, license manager or nav controller changes.
            // settingsState is captured but not passed to changed, so replacing it alone does not
            // rebuild this action.
            rememberedValue2 = new BatchDispatchAction(3, navController, licenseManager, (v0.v0_2) settingsState, viewModel);
            composer.updateRememberedValue(rememberedValue2);
        }
        final Action action2 = (Action) rememberedValue2;
        boolean changed3 = composer.changed(viewModel) | composer.changed(navController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            // The three NavigationAction entries differ only in selectors 10, 11 and 12, and each
            // keeps its own slot.
            rememberedValue3 = new NavigationAction(10, navController, viewModel);
            composer.updateRememberedValue(rememberedValue3);
        }
        final Action action3 = (Action) rememberedValue3;
        boolean changed4 = composer.changed(viewModel) | composer.changed(navController);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == empty) {
            rememberedValue4 = new NavigationAction(11, navController, viewModel);
            composer.updateRememberedValue(rememberedValue4);
        }
        final Action action4 = (Action) rememberedValue4;
        boolean changed5 = composer.changed(viewModel) | composer.changed(navController);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed5 || rememberedValue5 == empty) {
            rememberedValue5 = new NavigationAction(12, navController, viewModel);
            composer.updateRememberedValue(rememberedValue5);
        }
        final Action action5 = (Action) rememberedValue5;
        boolean changed6 = composer.changed(navController);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed6 || rememberedValue6 == empty) {
            rememberedValue6 = new BackStackAction(navController, 3);
            composer.updateRememberedValue(rememberedValue6);
        }
        final Action action6 = (Action) rememberedValue6;
        boolean changed7 = composer.changed(viewModel);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed7 || rememberedValue7 == empty) {
            rememberedValue7 = new ViewModelActions(viewModel, 18);
            composer.updateRememberedValue(rememberedValue7);
        }
        final Action action7 = (Action) rememberedValue7;
        Object rememberedValue8 = composer.rememberedValue();
        // No input is compared here, so the IndexedKeyLambda is built on first composition only
        // and reused afterwards.
        if (rememberedValue8 == empty) {
            rememberedValue8 = new IndexedKeyLambda(10);
            composer.updateRememberedValue(rememberedValue8);
        }
        final xa.a_2 action8 = (xa.a_2) rememberedValue8;
        // The eight remembered actions are handed to RailActions in the order they were created.
        RailActions navRailActions = new RailActions(action, action2, action3, action4, action5, action6, action7, action8);
        // Key 870034749 identifies this content group. The wrapped SeasonEpisodesContent receives
        // the context, resources, nav controller, license manager, scope, all six states and both
        // callbacks.
        ComposableLambda content = ComposableLambdaFactory.composableLambda(870034749, new SeasonEpisodesContent(this.context, this.resources, navController, licenseManager, this.scope, this.themeState, this.languageState, this.lockState, this.soundState, this.autoplayState, settingsState, this.onBack, this.onClose, viewModel), composer);
        // The rail host gets the busy flag and message read above, and always the SETTINGS target.
        NavRailKt.drawNavRailHost(NavTarget.SETTINGS, navRailActions, z, str, true, false, false, null, null, content, composer, 196614, 976);
    }
}
