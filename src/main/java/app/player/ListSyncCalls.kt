package app.player

import app.config.MessageResult
import app.db.SourceEntity

// The two steps updateLists (My lists' "update all", ViewModelActions kind 5) runs on IO, under the names it calls them.

/**
 * The managed lists' sync: SourceSyncJob's kind 2 (SyncCoroutine's kind 3 on IO): the pending configuration applied;
 * PARTIAL when only part of it was, SYNCED when all or nothing was pending; any other outcome fails.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ContinuationMergeEpg(vm: CatalogViewModel): Result<MessageResult> =
    kotlinx.coroutines.coroutineScope { SourceSyncJob(vm, 2).run(this) } as Result<MessageResult>

/** The playlist sources as they stand after the sync, the hidden ones left out (PlaylistMaintenance's kind 2). */
@Suppress("UNCHECKED_CAST")
suspend fun CatalogSection(vm: CatalogViewModel): List<SourceEntity> =
    kotlinx.coroutines.coroutineScope { PlaylistMaintenance(2, vm).invoke(this) } as List<SourceEntity>

/** The sources read again (PlaylistMaintenance's kind 1, reloadSources) as a launched block, as SourceSyncJob's rail refresh starts it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CatalogSection(vm: CatalogViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { PlaylistMaintenance(1, vm).invoke(this) }
