/*
 * Runs one catalog refresh while holding the view model's `configChannel` mutex. It reads the
 * active source's metadata on the IO dispatcher to decide whether the catalog started empty, then
 * tells `CatalogRefreshController` the refresh began and marks the UI as refreshing. The route
 * task runs on IO, and its outcome decides the logged stages, the user message and which
 * controller completion path runs. The caller learns the result through `stateSink`, and the
 * `finally` block resets `revisionCounter` and `isRefreshing` on every exit.
 */
package app.player

import android.app.Application
import app.authority.CatalogRefreshController
import app.db.SourceMediaMetaEntity
import app.log.RedactingLog
import app.sync4.ImportSupport
import app.sync4.SyncStage
import com.gartatix.player.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun catalogRefreshCoroutine(
    scope: CoroutineScope,
    viewModel: CatalogViewModel,
    force: Boolean,
    stateSink: (Boolean) -> Unit,
) {
    // Holding this lock serializes refreshes: a second call suspends here until the first has left
    // its `finally` block.
    viewModel.configChannel.withLock {
        try {
            // `nanoTime` differences divided by 1_000_000 give milliseconds, for example
            // 2_500_000_000 ns becomes 2500 ms; the start value is also handed to the route task.
            val refreshStartMs = System.nanoTime()
            ImportSupport.logStage(SyncStage.RELOAD_CLICK, immediate = true)
            // A null id becomes an empty string, so the blank check below skips `beginRefresh`
            // when no source is active.
            val sourceId = viewModel.findActiveSourceId().orEmpty()
            val preMeta: SourceMediaMetaEntity? = withContext(Dispatchers.IO) {
                recoverMeta(sourceId, viewModel)
            }
            // Missing metadata counts as empty, and so does a catalog whose generation, movie
            // count and series count are all zero or less; generation 0, 0 movies and 3 series is
            // not empty, so `beginRefresh` receives true.
            val startedFromEmpty = (preMeta?.activeCatalogGeneration ?: 0L) <= 0L &&
                (preMeta?.movieCount ?: 0) <= 0 &&
                (preMeta?.seriesCount ?: 0) <= 0
            if (sourceId.isNotBlank()) {
                CatalogRefreshController.beginRefresh(sourceId, !startedFromEmpty)
            }

            viewModel.setUiState(
                viewModel.uiState.value.copy(
                    isRefreshing = true,
                    isForcedRefresh = force,
                    refreshMessage = "Actualizando contenido…",
                    newVisibleCount = 0,
                ),
            )

            val outcome = withContext(Dispatchers.IO) {
                liveTargetRouteTask(viewModel, refreshStartMs)
            }
            val refreshMs = (System.nanoTime() - refreshStartMs) / 1_000_000

            if (outcome.ok) {
                ImportSupport.logStage(
                    SyncStage.CATALOG_USABLE,
                    immediate = true,
                    elapsedMs = refreshMs,
                    visibleCount = outcome.newVisibleCount,
                )
                ImportSupport.logStage(
                    SyncStage.FULL_READY,
                    immediate = true,
                    elapsedMs = refreshMs,
                    reason = when {
                        // `recentlyUpdated` takes precedence over `unchangedFastPath` when both
                        // are set.
                        outcome.recentlyUpdated -> "RECENTLY_UPDATED"
                        outcome.unchangedFastPath -> "UNCHANGED"
                        else -> "RELOAD"
                    },
                )
            }

            val message = when {
                // The failure branches are checked first, and the active source is read again
                // after the task, so a source that is missing at this point gets the select-a-list
                // message.
                !outcome.ok && viewModel.findActiveSourceId().isNullOrBlank() ->
                    "Selecciona una lista en My List primero."
                !outcome.ok -> "No se pudo actualizar. Inténtalo nuevamente."
                outcome.recentlyUpdated ->
                    viewModel.getApplication<Application>().getString(R.string.catalog_recently_updated)
                outcome.unchangedFastPath -> "Sin cambios"
                outcome.newVisibleCount > 0 -> "Actualizado · ${outcome.newVisibleCount} nuevos"
                else -> "Contenido actualizado"
            }
            // Unchanged or recently updated catalogs need no UI re-apply.
            if (outcome.ok && (outcome.recentlyUpdated || outcome.unchangedFastPath)) {
                CatalogRefreshController.completeRefresh(message)
            } else if (outcome.ok) {
                // The controller is marked as applying before the version bump and catalog apply,
                // and it is completed only after observers are notified.
                CatalogRefreshController.markApplyingUi()
                viewModel.bumpStateVersion()
                viewModel.applyRefreshedCatalog()
                viewModel.notifyCatalogChanged()
                CatalogRefreshController.completeApplyingUi(message)
            } else {
                CatalogRefreshController.failRefresh(message)
            }
            // A forced refresh leaves `refreshMessage` null, so no message is shown.
            viewModel.setUiState(
                viewModel.uiState.value.copy(
                    isRefreshing = false,
                    refreshMessage = if (force) null else message,
                    newVisibleCount = outcome.newVisibleCount,
                ),
            )
            stateSink(outcome.ok)
            // Dismissal is launched in the caller's scope, so this function does not wait for it
            // while holding the lock.
            scope.launch { viewModel.dismissRefreshMessage(message) }
        } catch (e: CancellationException) {
            // Cancellation reports false and is rethrown so it propagates; it must be caught
            // before the general `Exception` handler, which would otherwise swallow it.
            stateSink(false)
            throw e
        } catch (e: Exception) {
            // Only the exception's class name is logged.
            RedactingLog.logWarning("Catalog refresh failed: ${e.javaClass.simpleName}")
            val failMsg = viewModel.getApplication<Application>().getString(R.string.catalog_refresh_failed)
            CatalogRefreshController.failRefresh(failMsg)
            viewModel.setUiState(
                viewModel.uiState.value.copy(
                    refreshMessage = if (force) null else failMsg,
                ),
            )
            stateSink(false)
        } finally {
            viewModel.revisionCounter.set(false)
            viewModel.setUiState(viewModel.uiState.value.copy(isRefreshing = false))
        }
    }
}
