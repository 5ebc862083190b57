@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import app.config.LicenseManager
import app.config.ManagedSourceSync
import app.db.AppPreferences
import app.epg.EpgRepository
import app.parental.SettingsContent
import com.gartatix.player.data.GartatixDatabase

// UI shell: the start's root composable and the screen host around AppNavGraph; the other members of
// PlayerScreenKt are written in other files of this multifile class.

/** The language tag that PreferenceAction stored before recreating the activity. */
var lastErrorMessage: String? = null

/** Root of the start: the startup stage and, under it, the screen host; the progress shows until DONE. */
@Composable
fun StartupScreen(config: Any?, title: String?, position: Int, onThemeChange: Any?, onLanguageChange: Any? = null) {
    val stage = remember { v0.p_2.y(LoadingStage.PREPARING) as v0.v0_2<LoadingStage> }
    Box(Modifier.fillMaxSize()) {
        GartatixScreenHost(config as app.session.AppConfig, stage, onThemeChange as xa.c_2?, onLanguageChange as xa.c_2?)
        if (stage.value != LoadingStage.DONE) {
            SettingsContent(stage, 1).h(v0.f0_2.w(currentComposer), 0)
        }
    }
}

/** The NavHost of AppNavGraph's 20 routes; start route first_run until it is done, else home. Back at the root asks to exit. */
@Composable
fun GartatixScreenHost(session: app.session.AppConfig, stage: v0.v0_2<LoadingStage>, onThemeChange: xa.c_2?, onLanguageChange: xa.c_2?) {
    val context = LocalContext.current
    val activity = context as Activity
    val mediaRepo = viewModel<CatalogViewModel>()
    // Saved with the activity's state, so a recreate (the language change) comes back to the route it left.
    val nav = rememberSaveable(saver = Saver<b7.a0_2, android.os.Bundle>({ it.saveState() }, { b7.a0_2(context).apply { restoreState(it) } })) {
        b7.a0_2(context)
    }
    val scope = rememberCoroutineScope()
    val holders = remember {
        val license = LicenseManager(context.applicationContext, session)
        val prefs = context.getSharedPreferences("gartatix_product", Context.MODE_PRIVATE)
        val start = if (prefs.getBoolean("first_run_done", false)) "home" else "first_run"
        Holders(license, ManagedSourceSync(context.applicationContext, session, license), AppPreferences(context.applicationContext),
            EpgRepository(GartatixDatabase.getDatabase(context.applicationContext)), start)
    }
    val browseNav = remember { v0.p_2.y(0) as v0.v0_2<Any?> }
    val listState = remember { v0.p_2.y(holders.license.currentStatus()) as v0.v0_2<Any?> } // the stored licence status (INACTIVE when none)
    val importRequest = remember { v0.p_2.y(false) as v0.v0_2<Any?> }
    val pendingImport = remember { v0.p_2.y("") as v0.v0_2<Any?> }
    val errorState = remember { v0.p_2.y(null) as v0.v0_2<Any?> }
    val dialogState = remember { v0.p_2.y(false) as v0.v0_2<Any?> }
    val settingsErrorState = remember { v0.p_2.y(false) as v0.v0_2<Any?> }
    val settingsImportRequest = remember { v0.p_2.y(null) as v0.v0_2<Any?> }
    val graph = remember(nav) {
        val builder = b7.x_2(nav, holders.start, null)
        AppNavGraph(session, holders.sourceSync, mediaRepo, nav, holders.prefs, holders.license, gb.z_2.wrap(scope), context, activity,
            browseNav, listState, importRequest, pendingImport, errorState, holders.epg, context.resources,
            onThemeChange, onLanguageChange, // the settings route's theme and language callbacks (MainContent's PreferenceAction 0/1)
            dialogState, settingsErrorState, settingsImportRequest).a(builder)
        builder.build()
    }
    LaunchedEffect(Unit) { stage.value = LoadingStage.DONE }
    // REVOKE: the licence revocation poll (RevocationCollector.pollRevocation, which no file called), for a paired device.
    // Its states are the ones the licence jobs write: importRequest = paired (LicenseRefreshJob's isPaired), listState =
    // the licence state (getLicenseState; REVOKED once the server says DEVICE_REVOKED), pendingImport = the stored status.
    LaunchedEffect(holders.license) {
        // The licence status refreshed once at the start (refreshLicenseStatus) into the states home reads: paired, the status
        // (its headline), the licence state.
        @Suppress("UNCHECKED_CAST")
        refreshLicenseStatus(holders.license, mediaRepo, importRequest as MutableState<Boolean>, listState as MutableState<String>,
            mutableStateOf(null), mutableStateOf(false), pendingImport as MutableState<String?>)
        importRequest.value = holders.license.storage.isPaired()
        app.focus.RevocationCollector().pollRevocation(importRequest, holders.license, mediaRepo, pendingImport, listState)
    }
    val exitPhase = remember { v0.p_2.y(ExitPhase.Idle) as v0.v0_2<ExitPhase> }
    val entry = nav.currentBackStackEntryAsState().value
    BackHandler(enabled = entry != null && nav.previousBackStackEntry == null && exitPhase.value == ExitPhase.Idle) {
        exitPhase.value = ExitPhase.Confirming
    }
    Box(Modifier.fillMaxSize()) {
        val fades = remember { NavFade(0) to NavFade(1) } // NavHost's default transitions: a 700 ms fade in, a 700 ms fade out
        app.player.ui.PlayerUtils.renderSection(nav, graph, m1.m_2.w(Modifier.fillMaxSize()), modifier.ModifierFactory.TOP_START,
            fades.first, fades.second, fades.first, fades.second, v0.f0_2.w(currentComposer) as runtime.Composer, 0)
        app.util.UiHelpers.ExitPlaybackDialog(xa.a_2 { exitPhase.value = ExitPhase.Idle; kotlin.Unit },
            xa.a_2 { exitPhase.value = ExitPhase.Exiting; CloseAction(1, activity).c() }, exitPhase.value == ExitPhase.Confirming,
            v0.f0_2.w(currentComposer), 0)
    }
}

private class Holders(val license: LicenseManager, val sourceSync: ManagedSourceSync, val prefs: AppPreferences, val epg: EpgRepository,
    val start: String)

private class NavFade(private val kind: Int) : functions.Function1 {
    override fun invoke(p1: Any?): Any? = if (kind == 0) androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700))
        else androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700))
}
