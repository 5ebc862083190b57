package app.focus

import android.content.Context
import android.content.res.Resources
import app.catalog.reset.BusyGuard
import app.catalog.reset.CatalogResetCoroutine
import app.epg.TempCacheCleanup
import com.gartatix.player.R
import kotlinx.coroutines.CoroutineScope

/**
 * The settings' storage job, launched after its confirm dialog (StorageBusyCheck): code 9 cleans the temporary files, 10 resets
 * the catalogue. It leaves its outcome in the message, measures the sizes again into the report and clears the busy flag.
 */
class EpgDownloadJob(
    private val context: Context, private val resources: Resources, private val report: v0.v0_2<Any?>, private val message: v0.v0_2<Any?>,
    private val busy: v0.v0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            message.value = if (code == 9) {
                val result = TempCacheCleanup.cleanTempFiles(context)
                resources.getString(R.string.settings_storage_temp_done, BusyGuard.formatMegabytes(result.reclaimedBytes))
            } else {
                CatalogResetCoroutine(context.applicationContext).reset().message
            }
            report.value = BusyGuard.computeStorageSizeReport(context)
        } finally {
            busy.value = false
        }
    }
}
