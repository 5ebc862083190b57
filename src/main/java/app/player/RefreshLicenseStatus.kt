/*
 * Refreshes license state into Compose state holders. The stored pairing and status are shown
 * first, then an online refresh runs on IO and its result overwrites them. Failures split three
 * ways: a revoked device, an unpaired device, and any other error.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.config.LicenseException
import app.config.LicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshLicenseStatus(
    licenseManager: LicenseManager,
    repository: CatalogViewModel,
    paired: MutableState<Boolean>,
    status: MutableState<String>,
    error: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    licenseStateRef: MutableState<String?>,
) {
    paired.value = licenseManager.storage.isPaired()
    status.value = licenseManager.getStoredLicenseStatus()
    // The first run is marked done only when the catalog already has items and is not busy.
    if (repository.uiState.items.isNotEmpty() && !repository.uiState.busy) {
        repository.markFirstRunDone()
    }
    try {
        val info = withContext(Dispatchers.IO) { licenseManager.refreshLicense() }
        paired.value = licenseManager.storage.isPaired()
        status.value = info.status
        error.value = null
        isLoading.value = true
        // licenseStateRef keeps its previous value when the manager returns no state.
        licenseManager.getLicenseState()?.let { licenseStateRef.value = it }
    } catch (e: Exception) {
        isLoading.value = false
        val revoked = e is LicenseException && e.errorCode == "DEVICE_REVOKED"
        if (revoked) {
            repository.bumpSelectionVersion()
            licenseStateRef.value = "REVOKED"
            // Returning here leaves error and status as they were, with the status still from
            // storage.
            return
        }
        val notPaired = e is LicenseException && e.errorCode == "DEVICE_NOT_PAIRED"
        if (notPaired) {
            // The stored license is cleared so that later reads of stored status no longer reflect
            // the old pairing.
            withContext(Dispatchers.IO) {
                licenseManager.storage.clearLicense()
            }
            paired.value = false
            status.value = "INACTIVE"
            error.value = "Repair required — pair again from My Gartatix"
        } else {
            // Any other failure keeps the stored status and state, reloaded from the license
            // manager.
            error.value = "Could not refresh license online. Using last known status."
            status.value = licenseManager.getStoredLicenseStatus()
            licenseManager.getLicenseState()?.let { licenseStateRef.value = it }
        }
    }
}
