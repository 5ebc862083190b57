/*
 * Runs one step of a phase-driven surface change. In the Confirming phase it marks the transient
 * and refreshing surfaces shown, waits 16 ms, then calls r1.z_2.b on activeSurface. In the Idle
 * phase, with the transient surface shown, it hides that surface, waits 32 ms and hands the
 * remaining callbacks and flags to applyModeStyle. Any other phase does nothing.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun syncLoop(
    owner: MutableState<ControllerPhase>,
    showTransientSurface: MutableState<Boolean?>,
    refreshingSurface: MutableState<Boolean?>,
    activeSurface: r1.z_2,
    transitionToken: Function0<Unit>,
    setUiModeSyncing: r1.z_2,
    setLaunchMusicSyncVisible: r1.z_2,
    banner: Function1<String, Any?>,
    showHomeList: r1.z_2,
    openPendingNavigationAfterFirstHierarchySync: r1.z_2,
    openFilmsFromIntent: r1.z_2,
    launchReloadSourcesOnStartup: Boolean,
    bootstrapHomeFromSourceList: r1.z_2,
    ensureSelectedSourceUsableForPlayer: r1.z_2,
    maybeSyncCurrentSeries: r1.z_2,
    ensureCurrentSourceHasRefreshJobIfNeeded: r1.z_2,
    notificationBanner: MutableState<Any?>
) {
    // The Idle branch compares with true, so a null showTransientSurface counts as hidden and
    // nothing runs.
    if (owner.value == ControllerPhase.Confirming) {
        showTransientSurface.value = true
        refreshingSurface.value = true
        delay(16)
        // Failures here are ignored on purpose
        runCatching { r1.z_2.b(activeSurface) }
    } else if (owner.value == ControllerPhase.Idle && showTransientSurface.value == true) {
        // Clearing the flag first means a later call while still Idle skips this branch, so
        // applyModeStyle runs once per shown-to-hidden change.
        showTransientSurface.value = false
        delay(32)
        applyModeStyle(
            transitionToken,
            setUiModeSyncing,
            setLaunchMusicSyncVisible,
            banner,
            showHomeList,
            openPendingNavigationAfterFirstHierarchySync,
            openFilmsFromIntent,
            launchReloadSourcesOnStartup,
            bootstrapHomeFromSourceList,
            ensureSelectedSourceUsableForPlayer,
            maybeSyncCurrentSeries,
            ensureCurrentSourceHasRefreshJobIfNeeded,
            notificationBanner
        )
    }
}
