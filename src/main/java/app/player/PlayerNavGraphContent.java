/*
 * Body of two navigation destinations, chosen by the constructor: switchId 0 draws the player for
 * the catalog's current PlaybackRequest, and switchId 1 draws the diagnostics panel. Each branch
 * reads uiState from CatalogViewModel and builds its callbacks behind Composer remember checks, so
 * a new object is made only when a watched input changed or nothing is stored yet. It then passes
 * those callbacks to a PlayerScreenKt function. In the player branch, two per-media MutableState
 * slots are handed to a CoroutineTasks effect keyed on mediaStableId, and the episode callbacks
 * are built only while those slots hold non-null values.
 */
package app.player;

import android.content.Context;

import app.db.AppPreferences;
import app.db.EpisodeEntity;
import app.epg.AnimationHelper;
import app.lazy.prefetch.BackStackEntry;
import app.lazy.prefetch.NavAction;
import app.lazy.prefetch.NavController;
import app.parental.ActionTask;
import app.parental.PinEventTask;
import app.sync.SyncCallback;
import app.sync2.CoroutineTasks;
import app.ui.actions.TaskDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import n9.AppConfig;
import playback.ContentKind;
import playback.PlaybackRequest;
import androidx.compose.animation.AnimatedContentScope;
import model.License;
import v0.Composer;
import v0.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import xa.Function4;
import ya.Intrinsics;
import app.sync4.ImportMetrics;

import java.util.List;

public final class PlayerNavGraphContent implements Function4 {
    public final CatalogViewModel $repository;
    public final NavController $navController;
    public final Context $context;
    public final int $switchId;
    /**
     * Holds AppPreferences for switchId 0 and AppConfig for switchId 1. Each constructor pairs its
     * type with its selector, and invoke casts by that selector.
     */
    public final Object $settings;
    public final CoroutineScope $scope;

    public PlayerNavGraphContent(CatalogViewModel repository, NavController navController, Context context, AppPreferences appPreferences, CoroutineScope scope) {
        this.$switchId = 0;
        this.$repository = repository;
        this.$navController = navController;
        this.$context = context;
        this.$settings = appPreferences;
        this.$scope = scope;
    }

    public PlayerNavGraphContent(AppConfig appConfig, CatalogViewModel catalogViewModel, NavController navController, CoroutineScope coroutineScope, Context context) {
        this.$switchId = 1;
        this.$settings = appConfig;
        this.$repository = catalogViewModel;
        this.$navController = navController;
        this.$scope = coroutineScope;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$switchId) {
            case 0: {
                CatalogViewModel repository = this.$repository;
                NavController navController = this.$navController;
                Context context = this.$context;
                AppPreferences prefs = (AppPreferences) this.$settings;
                CoroutineScope scope = this.$scope;
                AnimatedContentScope navScope = (AnimatedContentScope) obj;
                BackStackEntry navBackStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Unit unit = Unit.INSTANCE;
                // Sentinel compared with rememberedValue to tell that nothing has been stored in a
                // slot yet.
                Object empty = v0.j_2.a;
                Intrinsics.e("$this$composable", navScope);
                Intrinsics.e("it", navBackStackEntry);
                PlaybackRequest playback = repository.getUiState().playback;
                // With no PlaybackRequest, a MyListInitEffect built from navController is passed
                // to v0.p_2.i with Unit as the key, and it is rebuilt only when the navController
                // instance changes.
                if (playback == null) {
                    composer.startReplaceableGroup(-1776015629);
                    boolean changed = composer.changedInstance(navController);
                    Object navigateEffect = composer.rememberedValue();
                    if (changed || navigateEffect == empty) {
                        navigateEffect = new MyListInitEffect((b7.a0_2) navController, null, 0);
                        composer.updateRememberedValue(navigateEffect);
                    }
                    v0.p_2.i(unit, composer, (Function2) navigateEffect);
                    composer.p(false);
                } else {
                    String mediaId = playback.mediaStableId;
                    composer.startReplaceableGroup(-1774357470);
                    // Both state slots are keyed on mediaStableId. A new id yields fresh slots
                    // from v0.p_2.y(null), while the same id keeps the earlier slots and whatever
                    // they hold.
                    boolean changed = composer.changed(mediaId);
                    Object episodeValue = composer.rememberedValue();
                    if (changed || episodeValue == empty) {
                        episodeValue = v0.p_2.y(null);
                        composer.updateRememberedValue(episodeValue);
                    }
                    MutableState episodeState = (MutableState) episodeValue;
                    boolean changed1 = composer.changed(mediaId);
                    Object seriesValue = composer.rememberedValue();
                    if (changed1 || seriesValue == empty) {
                        seriesValue = v0.p_2.y(null);
                        composer.updateRememberedValue(seriesValue);
                    }
                    MutableState seriesEpisodeState = (MutableState) seriesValue;
                    // Uses | rather than || so every changed and changedInstance check runs on
                    // each pass, which keeps the sequence of composer calls the same every time.
                    boolean loadChanged = composer.changed(playback) | composer.changedInstance(context) | composer.changed(episodeState) | composer.changed(seriesEpisodeState);
                    Object loadEffect = composer.rememberedValue();
                    if (loadChanged || loadEffect == empty) {
                        loadEffect = new CoroutineTasks(playback, context, episodeState, seriesEpisodeState, null);
                        composer.updateRememberedValue(loadEffect);
                    }
                    // The loader object is rebuilt when playback, context or either slot changes,
                    // but v0.p_2.i receives mediaId as its key.
                    v0.p_2.i(mediaId, composer, (Function2) loadEffect);
                    String title = repository.getUiState().title;
                    // Autoplay of the next item is considered only for VOD_EPISODE content, where
                    // the series_autoplay_next preference decides and defaults to true when unset.
                    // For example, any other ContentKind gives false whatever the preference says.
                    boolean autoplayNext = playback.mode == ContentKind.VOD_EPISODE && prefs.prefs.getBoolean("series_autoplay_next", true);
                    EpisodeEntity episode = (EpisodeEntity) episodeState.getValue();
                    Function0 onEpisode;
                    // Until the first slot holds an episode, onEpisode stays null and playerScreen
                    // receives null for it.
                    if (episode == null) {
                        composer.startReplaceableGroup(-1771510369);
                        composer.p(false);
                        onEpisode = null;
                    } else {
                        composer.startReplaceableGroup(-1771510368);
                        boolean episodeChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(repository) | composer.changed(episode);
                        Object episodeAction = composer.rememberedValue();
                        if (episodeChanged || episodeAction == empty) {
                            // The PinEventTask captures the episode with scope, context and
                            // repository, and is rebuilt when any of them changes, including a
                            // different episode in the slot.
                            episodeAction = new PinEventTask(episode, scope, context, repository, 5);
                            composer.updateRememberedValue(episodeAction);
                        }
                        onEpisode = (Function0) episodeAction;
                        composer.p(false);
                    }
                    EpisodeEntity seriesEpisode = (EpisodeEntity) seriesEpisodeState.getValue();
                    Function1 onSeriesEpisode = null;
                    // A null second slot leaves onSeriesEpisode null for playerScreen.
                    if (seriesEpisode == null) {
                        composer.startReplaceableGroup(-1771415695);
                        composer.p(false);
                    } else {
                        composer.startReplaceableGroup(-1771415694);
                        boolean seriesChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(repository) | composer.changed(seriesEpisode);
                        Object seriesAction = composer.rememberedValue();
                        if (seriesChanged || seriesAction == empty) {
                            // The SyncCallback is built like the episode action, but from the
                            // second slot's episode, and serves as the Function1 argument.
                            seriesAction = new SyncCallback(seriesEpisode, scope, context, repository, 9);
                            composer.updateRememberedValue(seriesAction);
                        }
                        onSeriesEpisode = (Function1) seriesAction;
                        composer.p(false);
                    }
                    boolean actionChanged = composer.changed(playback) | composer.changedInstance(navController) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(repository);
                    Object playerAction = composer.rememberedValue();
                    if (actionChanged || playerAction == empty) {
                        // The ActionTask is rebuilt when playback, navController, scope, context
                        // or repository changes, so it never holds a stale request.
                        playerAction = new ActionTask(playback, navController, scope, context, repository, 3);
                        composer.updateRememberedValue(playerAction);
                    }
                    // Passes 0 as the changed flags.
                    PlayerScreenKt.playerScreen(playback, title, autoplayNext, onEpisode, onSeriesEpisode, (Function0) playerAction, composer, 0);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                AppConfig config = (AppConfig) this.$settings;
                CatalogViewModel repository = this.$repository;
                NavController navController = this.$navController;
                CoroutineScope scope = this.$scope;
                Context context = this.$context;
                AnimatedContentScope navScope = (AnimatedContentScope) obj;
                BackStackEntry navBackStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Object empty = v0.j_2.a;
                Intrinsics.e("$this$composable", navScope);
                Intrinsics.e("it", navBackStackEntry);
                List itemsVod = repository.getUiState().categories;
                ImportMetrics metrics = repository.getUiState().metrics;
                // Reads the static AnimationHelper.license, so licenseName is null whenever no
                // license is set.
                License licenseTyped = AnimationHelper.license;
                String licenseName = licenseTyped != null ? licenseTyped.name() : null;
                // Two separate NavAction objects, built with 13 and 14, are each remembered in
                // their own slot and rebuilt only when navController changes.
                boolean changed = composer.changedInstance(navController);
                Object primaryNav = composer.rememberedValue();
                if (changed || primaryNav == empty) {
                    primaryNav = new NavAction(navController, 13);
                    composer.updateRememberedValue(primaryNav);
                }
                Function0 onPrimaryNav = (Function0) primaryNav;
                boolean changed1 = composer.changedInstance(navController);
                Object secondaryNav = composer.rememberedValue();
                if (changed1 || secondaryNav == empty) {
                    secondaryNav = new NavAction(navController, 14);
                    composer.updateRememberedValue(secondaryNav);
                }
                Function0 onSecondaryNav = (Function0) secondaryNav;
                // The dispatcher is rebuilt when scope, context or repository changes.
                boolean dispatchChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(repository);
                Object dispatch = composer.rememberedValue();
                if (dispatchChanged || dispatch == empty) {
                    dispatch = new TaskDispatcher(scope, repository, context, 14);
                    composer.updateRememberedValue(dispatch);
                }
                PlayerScreenKt.showDiagnosticsPanel(config, itemsVod, metrics, licenseName, onPrimaryNav, onSecondaryNav, (Function0) dispatch, composer, 196608);
                return Unit.INSTANCE;
            }
        }
    }
}
