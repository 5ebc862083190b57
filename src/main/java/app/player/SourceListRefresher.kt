/*
 * Activates the catalog source named by listKey. It resets the UI state for that source, runs a
 * configuration check and a preview on the IO dispatcher, and reloads content only when the stored
 * source has a non-blank secretRef. Each step publishes a copy of the view model's current
 * uiState, and progress is shown through reloadMessage and reloadInBackground. requestVersion is
 * checked against sourceLoadCount so that a load which has been superseded does not clear the
 * shared message or the background flag.
 */
package app.player

import app.config.ConfigCheckCoroutine
import app.log.RedactingLog
import app.sync2.CoroutineTask
import app.sync4.ImportPhase
import app.sync4.ImportSupport
import app.sync4.SyncStage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SourceListRefresher(
    private val viewModel: CatalogViewModel,
    private val listKey: String,
    private val onResult: (Boolean) -> Unit,
    private val requestVersion: Long,
    private val forceRefresh: Boolean
) {
    /**
     * onResult gets false on every failure path. The success path reports true when either the
     * reload or the preview succeeded.
     */
    suspend operator fun invoke() {
        // This is set once the normal path has reported. A cancellation after that point then does
        // not send a second false.
        var reported = false
        try {
            viewModel.publishUiState(
                viewModel.uiState.copy(
                    importPhase = ImportPhase.IDLE,
                    reloadInBackground = true
                )
            )
            // A missing source ends the call here. The finally block still clears
            // reloadInBackground if this load is current.
            val localSource = viewModel.catalogRepository.queryByName(listKey)
            if (localSource == null) {
                viewModel.publishUiState(
                    viewModel.uiState.copy(
                        reloadInBackground = false
                    )
                )
                onResult(false)
                return
            }
            // The source is persisted as the last one used, and -1L clears the stored channel
            // because the channel list is emptied next.
            viewModel.bumpSelectionVersion()
            viewModel.settingsStore.setLastSourceId(listKey)
            viewModel.settingsStore.setLastChannelId(-1L)
            // Everything tied to the previous source is wiped, and the category filter is reset to
            // "__all__".
            viewModel.publishUiState(
                viewModel.uiState.copy(
                    activeSourceId = listKey,
                    categories = emptyList(),
                    channels = emptyList(),
                    selectedChannel = null,
                    selectedCategoryId = "__all__",
                    searchQuery = "",
                    visibleChannelCount = 0,
                    hasMoreChannels = false,
                    focusedIndex = 0,
                    scrollOffset = 0,
                    errorMessage = null,
                    statusMessage = null,
                    playingChannel = null,
                    epgNow = null,
                    reloadInBackground = true,
                    reloadMessage = "Preparando lista…"
                )
            )
            ImportSupport.logStage(SyncStage.SOURCE_SELECT, true)
            // The status is a nullable string, and the checks below read its text.
            val syncStatus = withContext(
                Dispatchers.IO,
                ConfigCheckCoroutine(forceRefresh, viewModel)
            )
            // A status containing "failed" or "Could not" counts as not ok, and so does null. For
            // example, "Sync failed" gives false and "No pending configuration" gives true.
            val syncedCloudOk = syncStatus != null && !syncStatus.contains("failed", ignoreCase = true) && !syncStatus.contains("Could not", ignoreCase = true)
            // The branches are tested in order, so the "failed" check runs before the exact match
            // on "No pending configuration". Any other text gets a null code.
            val errorCode = when {
                syncStatus == null -> "UNKNOWN_SAFE_ERROR"
                syncStatus.contains("failed", ignoreCase = true) -> "SYNC_ERROR"
                syncStatus == "No pending configuration" -> "NONE"
                else -> null
            }
            ImportSupport.logStage(SyncStage.SEALED_COMMAND, syncedCloudOk, errorCode = errorCode)
            viewModel.rebuildCategoryStats()
            // The source is read again after the check and the stats rebuild. The secret and
            // channel count below come from this fresh row, not from localSource.
            val refreshed = viewModel.catalogRepository.queryByName(listKey)
            val hasSecret = refreshed?.secretRef?.isNotBlank() == true
            ImportSupport.logStage(
                SyncStage.LOCAL_SOURCE_AVAILABLE,
                ok = hasSecret,
                channelCount = refreshed?.channelCount
            )
            // Local-first: try preview always; failure not blocking.
            val previewOk = withContext(
                Dispatchers.IO,
                DeviceSigner(viewModel, listKey, clearCurrentOnFail = false)
            )
            // This holds the whole source record, not an id. It is null if the source disappeared
            // during the check.
            val sourceId = refreshed
            if (sourceId == null) {
                viewModel.publishUiState(
                    viewModel.uiState.copy(
                        reloadInBackground = false,
                        reloadMessage = "No se pudo activar la lista"
                    )
                )
                onResult(false)
            } else {
                val secret = sourceId.secretRef
                // Without a secret there is nothing to reload. The rail and state version are
                // refreshed, and the UI shows a waiting message.
                if (secret.isNullOrBlank()) {
                    viewModel.refreshLiveCategoryRail()
                    viewModel.bumpStateVersion()
                    viewModel.publishUiState(
                        viewModel.uiState.copy(
                            reloadInBackground = false,
                            reloadMessage = "Esperando configuración de la lista"
                        )
                    )
                    onResult(false)
                } else {
                    viewModel.publishUiState(
                        viewModel.uiState.copy(
                            reloadMessage = "Actualizando contenido…"
                        )
                    )
                    val reloadResult = withContext(
                        Dispatchers.IO,
                        CoroutineTask(sourceId, viewModel, listKey)
                    )
                    // "Organizando catálogo…" is shown only on success, just before the stats
                    // rebuild.
                    if (reloadResult.ok) {
                        viewModel.publishUiState(
                            viewModel.uiState.copy(
                                reloadMessage = "Organizando catálogo…"
                            )
                        )
                    }
                    // These run whether the reload succeeded or failed, so the rail reflects
                    // whatever content is stored now.
                    viewModel.rebuildCategoryStats()
                    viewModel.refreshLiveCategoryRail()
                    viewModel.bumpStateVersion()
                    viewModel.publishUiState(
                        viewModel.uiState.copy(
                            reloadInBackground = false,
                            reloadMessage = if (reloadResult.ok) "Contenido listo" else "No se pudo actualizar la lista."
                        )
                    )
                    // For example, if the reload fails but the preview succeeded, the caller still
                    // gets true.
                    onResult(reloadResult.ok || previewOk)
                }
            }
            // This is set before the delay, so a cancellation during the cooldown does not report
            // false.
            reported = true
            RedactingLog.logInfo("ORDER017-A active source local-only (cloud active-source skipped)")
            // Cancellable cooldown, then clear a transient progress message if this load is still current.
            delay(3200)
            // Only messages in this list are cleared. Any other reloadMessage set since then is
            // left in place, as is any message at all if a newer load has started.
            if (requestVersion == viewModel.sourceLoadCount && viewModel.uiState.reloadMessage in listOf(
                    "Lista lista",
                    "Contenido listo",
                    "Esperando configuración de la lista",
                    "No se pudo actualizar la lista.",
                    "No se pudo activar la lista",
                    "Preparando lista…",
                    "Actualizando…",
                    "Cargando contenido…",
                    "Organizando catálogo…",
                    "Listo",
                    "No se pudo cargar el contenido · reintenta con Recargar"
                )
            ) {
                viewModel.publishUiState(
                    viewModel.uiState.copy(
                        reloadMessage = null
                    )
                )
            }
        } catch (e: CancellationException) {
            // The result is reported before rethrowing so the caller is not left waiting.
            // Rethrowing keeps the cancellation intact.
            if (!reported) onResult(false)
            throw e
        } catch (e: Exception) {
            // Only the exception's class name is logged.
            RedactingLog.logWarning("Source activation failed: ${e.javaClass.simpleName}")
            viewModel.publishUiState(
                viewModel.uiState.copy(
                    errorMessage = "No se pudo abrir la lista. Intenta de nuevo."
                )
            )
            onResult(false)
        } finally {
            // This clears the background flag on every exit path, including returns and
            // exceptions, but only while this request is still the latest load.
            if (requestVersion == viewModel.sourceLoadCount) {
                viewModel.publishUiState(
                    viewModel.uiState.copy(reloadInBackground = false)
                )
            }
        }
    }
}
