package app.sync5

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.config.LicenseManager
import app.player.SubscriptionStatusCheck
import com.gartatix.player.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings' licence refresh (SelectionTask kind 2 launches it with its continuation last): SearchTask's licence block,
 * as SearchTask.kt holds it (its other blocks stay there). Its names are the sources':
 * LicenseRefreshTask(lm, 1) = SubscriptionStatusCheck kind 1 (true when the refresh completed), store.status() =
 * storage.isPaired() and validUntil() = getLicenseState() (the Boolean and the state string SettingsContent reads from those
 * states); LicenseManager keeps no activation code, so none comes back and the shown one stays.
 */
class LicenseRefreshJob(
    private val licenseManager: LicenseManager,
    private val resources: Resources,
    private val busy: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val licenseValid: MutableState<Boolean>,
    private val licenseStatus: MutableState<Any?>,
    private val validUntil: MutableState<Any?>,
    private val activationCode: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshLicense()
    }

    private suspend fun refreshLicense(): Any? {
        busy.value = true
        message.value = null
        // The refresh runs on the IO dispatcher; its Boolean result drives both licenseValid and
        // the message.
        val refreshed = withContext(Dispatchers.IO, LicenseRefreshTask(licenseManager, 1)) as Boolean
        licenseValid.value = refreshed
        licenseStatus.value = licenseManager.storage.isPaired()
        validUntil.value = licenseManager.getLicenseState()
        val code: String? = null
        // A null code leaves the previously shown activation code in place.
        if (code != null) {
            activationCode.value = code
        }
        busy.value = false
        // The result message is set only after busy is cleared.
        message.value = resources.getString(
            if (refreshed) R.string.settings_license_refreshed else R.string.reload_failed_retry,
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST", "FunctionName")
    private fun LicenseRefreshTask(licenseManager: LicenseManager, kind: Int) =
        SubscriptionStatusCheck(licenseManager, null, kind) as suspend CoroutineScope.() -> Any?
}
