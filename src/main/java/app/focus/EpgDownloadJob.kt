package app.focus

import android.content.Context
import android.content.res.Resources
import app.catalog.reset.BusyGuard
import app.catalog.reset.CatalogResetCoroutine
import app.epg.TempCacheCleanup
import com.gartatix.player.R
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import app.browse.PlaybackSnapshot
import app.browse.hasPendingRefresh
import playback.ContentKind

/**
 * The settings' storage job, launched after its confirm dialog (StorageBusyCheck): code 9 cleans the temporary files, 10 resets
 * the catalogue. It leaves its outcome in the message, measures the sizes again into the report and clears the busy flag.
 * Code 11 is the player's exit (ActionTask kind 3: context, return snapshot, view model, nav controller, scope): back to the
 * browse route the player was opened from.
 */
class EpgDownloadJob(
    private val context: Context, private val arg1: Any?, private val arg2: Any?, private val arg3: Any?,
    private val arg4: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (code == 11) return returnFromPlayer(arg1 as PlaybackSnapshot, arg3 as NavController)
        val resources = arg1 as Resources
        val report = arg2 as v0.v0_2<Any?>
        val message = arg3 as v0.v0_2<Any?>
        val busy = arg4 as v0.v0_2<Any?>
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

    /** A movie returns to its detail route, an episode to its series, live to the route under the player; then the refresh hold ends. */
    private fun returnFromPlayer(snapshot: PlaybackSnapshot, nav: NavController) {
        val route = when (snapshot.mode) {
            ContentKind.VOD_MOVIE -> snapshot.mediaStableId?.let { "movie/$it" }
            ContentKind.VOD_EPISODE -> snapshot.seriesStableId?.let { "series/$it" }
            else -> null
        }
        if (route == null) nav.popBackStack()
        else if (!nav.popBackStack(route, false)) nav.navigate(route) { popUpTo("vod_player") { inclusive = true } }
        hasPendingRefresh = false
    }
}
