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
import app.player.ui.PlayerUtils
import app.player.CatalogViewModel
import app.player.observeSources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.concurrent.atomic.AtomicBoolean
import playback.ContentKind

/**
 * The settings' storage job, launched after its confirm dialog (StorageBusyCheck): code 9 cleans the temporary files, 10 resets
 * the catalogue. It leaves its outcome in the message, measures the sizes again into the report and clears the busy flag.
 * Code 11 is the player's exit (ActionTask kind 3: context, return snapshot, view model, nav controller, scope): back to the
 * browse route the player was opened from. The 8-argument form is NavigationLauncher's second job, the focus sync: each
 * signal on CatalogUiState.channel (a held D-pad key's repeat or release) goes to PlayerUtils.syncFocusedZone with the
 * live lists' counts, states and maps (the ones RevocationCollector's collector dispatches requests with).
 */
class EpgDownloadJob(
    private val context: Context?, private val arg1: Any?, private val arg2: Any?, private val arg3: Any?,
    private val arg4: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    private var sync: (suspend () -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    constructor(launched: AtomicBoolean, categoryCount: v0.v0_2<Any?>, channelCount: v0.v0_2<Any?>, categoryList: b0.a0_2,
        channelList: b0.a0_2, smooth: v0.v0_2<Any?>, tags: v0.v0_2<Any?>, completion: Any?) : this(null, null, null, null, null, completion, 12) {
        sync = {
            for (signal in CatalogUiState.channel) PlayerUtils.syncFocusedZone(System.nanoTime(), (categoryCount.value as Number).toInt(),
                (channelCount.value as Number).toInt(), categoryList, channelList, smooth.value as Map<b0.a0_2, Boolean>, tags.value as Map<b0.a0_2, String?>)
        }
    }

    /** ChannelListHandler kind 0's job after a channel click (code 7): once the click's frame is drawn, the switch's AFTER line. */
    constructor(title: String?, selected: v0.j2_2<*>, previous: app.db.ChannelEntity?, previousId: Long?, channels: List<*>, listState: b0.a0_2,
        clicked: app.db.ChannelEntity, completion: Any?, code: Int) : this(null, null, null, null, null, completion, code) {
        sync = {
            kotlinx.coroutines.yield()
            val now = selected.value as app.db.ChannelEntity?
            playback.PlaybackLog.logChannelSwitch("AFTER", title?.hashCode() ?: 0, now?.internalId, previous?.internalId, previousId,
                channels.indexOfFirst { (it as app.db.ChannelEntity).internalId == clicked.internalId },
                listState.a.firstVisibleItemIndex, listState.a.firstVisibleItemScrollOffset)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (code == 11) return returnFromPlayer(arg1 as PlaybackSnapshot, arg3 as NavController, arg2 as CatalogViewModel)
        if (code == 12 || code == 7) return sync!!.invoke()
        val context = context!!
        val resources = arg1 as Resources
        val report = arg2 as v0.v0_2<Any?>
        val message = arg3 as v0.v0_2<Any?>
        val busy = arg4 as v0.v0_2<Any?>
        try {
            message.value = if (code == 9) {
                val result = TempCacheCleanup.cleanTempFiles(context)
                resources.getString(R.string.settings_storage_temp_done, BusyGuard.formatMegabytes(result.reclaimedBytes))
            } else {
                val result = CatalogResetCoroutine(context.applicationContext).reset()
                // The screens read the emptied catalogue again: lists, the channel page and home's rows (the activity's view model).
                (context as? ViewModelStoreOwner)?.let { ViewModelProvider(it)[CatalogViewModel::class.java].observeSources() }
                result.message
            }
            report.value = BusyGuard.computeStorageSizeReport(context)
        } finally {
            busy.value = false
        }
    }

    /**
     * A movie returns to its detail route, an episode to its series, live to the route under the player; then the refresh hold
     * ends and home's rows (continue watching, recently watched) are built again with the progress the exit saved.
     */
    private fun returnFromPlayer(snapshot: PlaybackSnapshot, nav: NavController, viewModel: CatalogViewModel) {
        val route = when (snapshot.mode) {
            ContentKind.VOD_MOVIE -> snapshot.mediaStableId?.let { "movie/$it" }
            ContentKind.VOD_EPISODE -> snapshot.seriesStableId?.let { "series/$it" }
            else -> null
        }
        if (route == null) nav.popBackStack()
        else if (!nav.popBackStack(route, false)) nav.navigate(route) { popUpTo("vod_player") { inclusive = true } }
        hasPendingRefresh = false
        viewModel.requestHomeRefresh()
    }
}
