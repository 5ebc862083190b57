package ui

import app.db.AppPreferences
import app.importer.PlaylistImporter
import app.player.CatalogUiState
import app.player.copy
import app.sync4.ImportFailure
import app.sync4.ImportMetrics
import app.sync4.ImportPhase
import app.sync4.ImportSuccess
import request.ImportRequest

// The names refreshSource uses for what the build holds under other names: the view model is app.player's, its
// importer the download manager, its settings the preferences; the state's status is the import phase, notice the
// reload message, sourceId the selected source, listOffset the page offset and summary the last metrics.

typealias CatalogViewModel = app.player.CatalogViewModel

val CatalogViewModel.importer: PlaylistImporter get() = downloadManager
val CatalogViewModel.settings: AppPreferences get() = settingsStore

fun AppPreferences.setActiveSourceId(sourceId: String) { lastSourceId = sourceId }

fun CatalogViewModel.activeSourceId() = findActiveSourceId()
fun CatalogViewModel.onImportProgress(phase: ImportPhase) = setState(currentState().copy(importPhase = phase))
suspend fun CatalogViewModel.reloadChannels() = refreshGroupsAndPage()
suspend fun CatalogViewModel.reloadCategories() = refreshLiveCategoryRail()
fun CatalogViewModel.onCatalogChanged() = requestHomeRefresh()

/** The list import of a stored source (PlaylistImporter.importPlaylist), its phase reported when it ends. */
suspend fun PlaylistImporter.importSource(
    sourceId: String, request: ImportRequest, url: String?, @Suppress("UNUSED_PARAMETER") name: String?, onProgress: (ImportPhase) -> Unit,
): Any {
    val result = importPlaylist(url ?: sourceId, request, sourceId, false)
    onProgress(if (result is ImportSuccess) ImportPhase.READY else ImportPhase.FAILED)
    return result
}

val ImportFailure.keptPreviousCatalog: Boolean get() = preservedExisting
val ImportSuccess.unchanged: Boolean get() = unchangedFastPath
val ImportSuccess.summary: ImportMetrics get() = metrics

val CatalogUiState.sourceId: String? get() = selectedSourceId
val CatalogUiState.notice: String? get() = reloadMessage
val CatalogUiState.noticePinned: Boolean get() = reloadBusy

fun CatalogUiState.copy(
    status: ImportPhase = importPhase, errorMessage: String? = this.errorMessage, notice: String? = reloadMessage,
    sourceId: String? = selectedSourceId, selectedChannel: Long? = selectedChannelId, selectedCategory: String = liveCategory,
    searchQuery: String = this.searchQuery, listOffset: Int = pageOffset, summary: ImportMetrics? = lastMetrics,
): CatalogUiState = copy(
    importPhase = status, errorMessage = errorMessage, reloadMessage = notice, selectedSourceId = sourceId,
    selectedChannelId = selectedChannel, liveCategory = selectedCategory, searchQuery = searchQuery, pageOffset = listOffset,
    lastMetrics = summary,
)
