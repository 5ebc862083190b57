/*
 * Runs key-dispatch and device-revocation loops as suspend work. collectAnalytics consumes
 * NavRequest commands, marks the shell active around each dispatch while updating KeyPerfTrace's
 * active and peak counts, and passes each command with the current holder values to
 * PlayerUtils.dispatchKey. applyLatestWins runs that collection through a NavigationLauncher block
 * only in LATEST_WINS mode and otherwise clears the active flag and resets the dispatch state.
 * pollRevocation checks the license once a minute and publishes the status, or a revoked marker,
 * to the given holders.
 */
package app.focus

import app.config.LicenseException
import app.config.LicenseManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.player.ui.PlayerUtils
import app.player.CatalogViewModel
import app.player.DevicePairingWorker
import app.focus.DecrementOperator as ActiveShellsRelease
import app.focus.CatalogUiState as KeyDispatchState

/**
 * Usable wherever a suspend (CoroutineScope) -> Unit block is expected; an instance made with the
 * no-argument constructor does nothing when invoked, since collect stays null.
 */
class RevocationCollector() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var collect: (suspend () -> Unit)? = null

    /** NavigationLauncher's form: the job that collects the LATEST_WINS queue (collectAnalytics). */
    constructor(source: ib.g_2<NavRequest>, shellActive: AtomicBoolean, minValue: v0.v0_2<Any?>, maxValue: v0.v0_2<Any?>, primary: b0.a0_2, secondary: b0.a0_2,
        values: v0.v0_2<Any?>, valueMap: v0.v0_2<Any?>, controller: r1.n_2, completion: Any?) : this() {
        // Stores the call instead of running it, so collection starts only when invoke runs;
        // completion is not used.
        collect = { collectAnalytics(source, shellActive, minValue, maxValue, primary, secondary, values, valueMap, controller) }
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { collect?.invoke() }

    suspend fun collectAnalytics(
        source: ib.g_2<NavRequest>,
        shellActive: AtomicBoolean,
        minValue: v0.v0_2<Any?>,
        maxValue: v0.v0_2<Any?>,
        primary: b0.a0_2,
        secondary: b0.a0_2,
        values: v0.v0_2<Any?>,
        valueMap: v0.v0_2<Any?>,
        controller: r1.n_2,
    ) {
        try {
            for (command in source) {
                // The counter rises only on the false-to-true transition, so a flag that is
                // already true is not counted twice.
                if (shellActive.compareAndSet(false, true)) {
                    val active = KeyPerfTrace.activeShells.incrementAndGet()
                    // Raise the recorded peak when the active count exceeds it.
                    do {
                        val peak = KeyPerfTrace.peakActiveShells.get()
                    } while (active > peak && !KeyPerfTrace.peakActiveShells.compareAndSet(peak, active))
                }
                KeyPerfTrace.recordProcessedKey()
                PlayerUtils.dispatchKey(
                    command,
                    (minValue.value as Number).toInt(),
                    (maxValue.value as Number).toInt(),
                    primary,
                    secondary,
                    values.value as Map<b0.a0_2, Boolean>,
                    valueMap.value as Map<b0.a0_2, String?>,
                    controller,
                )
                if (shellActive.compareAndSet(true, false)) {
                    KeyPerfTrace.activeShells.updateAndGet(ActiveShellsRelease())
                }
            }
        } finally {
            // Covers exits by exception or cancellation between raising and releasing, so
            // activeShells is not left raised.
            if (shellActive.compareAndSet(true, false)) {
                KeyPerfTrace.activeShells.updateAndGet(ActiveShellsRelease())
            }
        }
    }

    suspend fun applyLatestWins(
        catalog: SourceMode,
        shellActive: AtomicBoolean,
        source: ib.g_2<NavRequest>,
        minValue: v0.v0_2<Any?>,
        maxValue: v0.v0_2<Any?>,
        primary: b0.a0_2,
        secondary: b0.a0_2,
        values: v0.v0_2<Any?>,
        valueMap: v0.v0_2<Any?>,
        controller: r1.n_2,
    ) {
        if (catalog == SourceMode.LATEST_WINS) {
            // coroutineScope suspends until the NavigationLauncher block and any children it
            // starts complete.
            kotlinx.coroutines.coroutineScope(
                NavigationLauncher(
                    source,
                    shellActive,
                    minValue,
                    maxValue,
                    primary,
                    secondary,
                    values,
                    valueMap,
                    controller,
                    null,
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            )
        } else {
            shellActive.set(false)
            KeyDispatchState.reset()
        }
    }

    suspend fun pollRevocation(
        enabled: v0.v0_2<Any?>,
        licenseManager: LicenseManager,
        catalogViewModel: CatalogViewModel,
        stateValue: v0.v0_2<Any?>,
        deviceValue: v0.v0_2<Any?>,
    ) {
        // enabled is read only once, so a later change does not stop the loop; it ends only
        // through cancellation.
        if (!(enabled.value as Boolean)) return
        while (true) {
            // The delay comes first, so the first check happens 60 seconds after the call.
            delay(60_000L)
            runCatching {
                withContext(Dispatchers.IO, DevicePairingWorker(licenseManager, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                stateValue.value = licenseManager.currentStatus()
                // deviceValue changes only when statusChange returns non-null.
                licenseManager.statusChange()?.let { paired ->
                    catalogViewModel.onDeviceStatusChanged()
                    deviceValue.value = paired
                }
            }.onFailure { error ->
                if (error is LicenseException && error.code == "DEVICE_REVOKED") {
                    catalogViewModel.onDeviceStatusChanged()
                    deviceValue.value = "REVOKED"
                }
            }
        }
    }
}
