package app.player

import app.config.MessageResult
import app.db.SourceEntity
import app.db.SourceKinds

// The two steps updateLists (My lists' "update all", ViewModelActions kind 5) runs on IO, under the names it calls them.

/**
 * The managed lists' sync, as SyncCoroutine's kind 3 reports it: the pending configuration applied; PARTIAL when only
 * part of it was, SYNCED when all or nothing was pending; any other outcome fails.
 */
suspend fun ContinuationMergeEpg(vm: CatalogViewModel): Result<MessageResult> = runCatching {
    val message = vm.configRepository.applyPending(false)
    check(message == "Configuration applied" || message == "Configuration partially applied" || message == "No pending configuration") {
        "Source synchronization failed"
    }
    MessageResult(if (message == "Configuration partially applied") "PARTIAL" else "SYNCED")
}

/** The playlist sources as they stand after the sync (the same filter reloadActiveSource applies). */
suspend fun CatalogSection(vm: CatalogViewModel): List<SourceEntity> = vm.channelStore.getAll().filter { SourceKinds.isPlaylist(it.kind) }

/** The sources read again (reloadSources) as a launched block, as SourceSyncJob's rail refresh starts it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CatalogSection(vm: CatalogViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { vm.reloadSources() }
