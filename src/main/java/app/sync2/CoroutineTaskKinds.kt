package app.sync2

import android.content.Context
import androidx.room.withTransaction
import app.config.AuthMediaLoader
import app.db.SecureSchemaMigration
import app.db.SourceEntity
import app.log.RedactingLog as AppLog
import app.player.CatalogViewModel
import app.player.ReloadResult
import app.player.activeSource
import app.player.copy
import app.player.sourcePrefs
import app.sync4.SeriesIdentityRepair
import app.sources.deleteSourceInTransaction
import com.gartatix.player.data.GartatixDatabase
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureStore
import sync.SourceGate

/**
 * The app's kinds of the CoroutineTask suspend lambda that the built callers create (CoroutineTask.kt stays out
 * of the build, see README), under their constructor forms: kind 1 (context, database) runs the one-time series
 * identity repair (SeriesIdentityRepair.repair, the start's repair group); kind 4 (database, store) finishes the secure schema
 * migration (PlayerSuspendTask kind 7, as DatabaseTask); kind 25 (source, view model, list key) runs the list's
 * AuthMediaLoader through SourceGate and gives its ReloadResult; kind 26 (view model, source id, callback) removes a
 * list (ChannelListAction kind 3, the My list screen's Delete); the default kind (view model, source id, items) runs
 * updateSourceChannels, the third of the live rail page's parallel loads (ParallelLoadTask).
 */
class CoroutineTask<out T> private constructor(
    private val kind: Int,
    private val resumeState: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : suspend (CoroutineScope) -> T {
    constructor(arg1: Any?, arg2: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, taskKind: Int) :
        this(kind = taskKind, resumeState = null, arg1 = arg1, arg2 = arg2)

    constructor(resumeState: Any?, arg1: Any?, arg2: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, taskKind: Int) :
        this(kind = taskKind, resumeState = resumeState, arg1 = arg1, arg2 = arg2)

    override suspend fun invoke(scope: CoroutineScope): T = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): T = when (kind) {
        1 -> repairSeriesOnce(arg1 as Context, arg2 as GartatixDatabase)
        4 -> migrateSecureSchema(arg1 as GartatixDatabase, arg2 as SecureStore)
        25 -> SourceGate.execute(AuthMediaLoader(resumeState as SourceEntity, arg1 as CatalogViewModel, arg2 as String))
        26 -> (resumeState as CatalogViewModel).removeSource(arg1 as String)
        else -> (resumeState as CatalogViewModel).updateSourceChannels(arg1 as String, arg2 as List<*>)
    } as T

    companion object {
        operator fun invoke(source: SourceEntity, viewModel: CatalogViewModel, listKey: String): CoroutineTask<ReloadResult> =
            CoroutineTask(25, source, viewModel, listKey)

        operator fun invoke(viewModel: CatalogViewModel, sourceId: String?, items: List<*>): CoroutineTask<Long> =
            CoroutineTask(29, viewModel, sourceId, items)
    }
}

/**
 * The version of the source's channel page read with the items (its category ids): the view model's request stamp, which
 * a later category choice or source switch moves on.
 */
@Suppress("UNUSED_PARAMETER")
fun CatalogViewModel.updateSourceChannels(sourceId: String, items: List<*>): Long = sourceCounter.get()

/**
 * Kind 1: every source's series are regrouped on IO, guarded by a one-time flag (series_identity_repair_v12_g3 in
 * gartatix_repairs). The flag is written only after the repair returns: a repair that throws or is cancelled runs
 * again on the next start.
 */
private suspend fun repairSeriesOnce(context: Context, database: GartatixDatabase) {
    val preferences = context.getSharedPreferences("gartatix_repairs", 0)
    if (preferences.getBoolean("series_identity_repair_v12_g3", false)) {
        AppLog.info("SeriesIdentityRepair skipped (already applied)")
        return
    }
    withContext(Dispatchers.IO) { SeriesIdentityRepair.repairAfterRecovery(database) }
    preferences.edit().putBoolean("series_identity_repair_v12_g3", true).apply()
}

/**
 * Kind 4: the secrets a schema step left in migration_pending_secrets (ownerType, ownerId, plaintext) go into the
 * SecureStore and their rows are repointed, in one Room transaction. No table (or a failed check): nothing to do.
 * Every pending row is read and the cursor closed before the migration starts. A failure other than cancellation,
 * or a result that is no count, is only logged (class name, never the message); the rows stay and the migration
 * runs again on the next start.
 */
private suspend fun migrateSecureSchema(database: GartatixDatabase, store: SecureStore) {
    val sqlite = database.openHelper.writableDatabase
    val exists = runCatching {
        sqlite.query("SELECT name FROM sqlite_master WHERE type='table' AND name='migration_pending_secrets'")
            .use { it.count > 0 }
    }.getOrDefault(false)
    if (!exists) return
    AppLog.info("Completing secure schema migration")
    val pending = ArrayList<Triple<String, String, String>>()
    sqlite.query("SELECT ownerType, ownerId, plaintext FROM migration_pending_secrets").use { cursor ->
        while (cursor.moveToNext()) pending.add(Triple(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
    }
    try {
        val migration = SecureSchemaMigration(database, pending, store, sqlite)
        (database.withTransaction { migration.migrate() } as Any?) as Number
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.warn("Secure schema migration pending: " + e.javaClass.simpleName)
    }
}

/**
 * Kind 26: a list leaves the UI state and the database. When it was the one last played or selected, playback
 * stops and the stored last source and channel are cleared; the state's list of sources drops it; when it was (or
 * still is) the selected one, the selection, its channels, groups, favourites, recents and capabilities are
 * cleared. Then the list is deleted on IO (its row, content, guide and secrets) and the sources are read again.
 */
private suspend fun CatalogViewModel.removeSource(sourceId: String) {
    val prefs = sourcePrefs
    val wasActive = prefs.lastSourceId == sourceId || currentState().selectedSourceId == sourceId
    if (wasActive) {
        clearPlayingMedia()
        prefs.lastSourceId = null
        // The channel id is cleared by storing -1L rather than null.
        prefs.lastChannelId = -1L
    }
    updateState(currentState().copy(sources = currentState().sources.filter { it.sourceId != sourceId }))
    // Checked again after the list update, so a selection that still points at the removed source is cleared too.
    if (wasActive || currentState().selectedSourceId == sourceId) {
        activeSource = null
        updateState(
            currentState().copy(
                selectedSourceId = null, channels = emptyList(), groups = emptyList<Any>(), channelTotal = 0,
                selectedChannelId = null, favoriteKeys = emptySet<Any>(), recentChannels = emptyList<Any>(),
                favoriteCount = 0, previousChannelId = null, homeCapabilities = null,
            )
        )
    }
    withContext(Dispatchers.IO) { sourceResolver.deleteSourceInTransaction(sourceId) }
    refreshSources()
}
