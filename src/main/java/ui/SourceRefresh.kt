/*
 * Runs one source import from the catalog view model and maps its result onto the shared view
 * state: DOWNLOADING first, then FAILED with a readable message, or READY. A success for the
 * already active source that is flagged recently updated or unchanged only shows a short-lived
 * notice. Any other success makes the imported source active, resets selection, search and paging,
 * and reloads channels and categories. onDone is called once on each path.
 */
package ui

import android.app.Application
import app.sync4.ImportFailure
import catalog.ImportState
import app.sync4.ImportSuccess
import com.gartatix.player.R
import kotlinx.coroutines.delay
import request.ImportRequest
import java.util.Locale

/**
 * Imports the given source and updates the catalog state; [onDone] receives whether the
 * import succeeded.
 */
internal suspend fun CatalogViewModel.refreshSource(
    sourceId: String,
    request: ImportRequest,
    onDone: (Boolean) -> Unit
) {
    // Clearing errorMessage drops the text left by an earlier failed run before this import
    // starts.
    setState(currentState().copy(status = ImportState.DOWNLOADING, errorMessage = null))
    val result = importer.importSource(sourceId, request, null, null, { progress -> onImportProgress(progress) })
    when (result) {
        is ImportFailure -> {
            val state = currentState()
            val message = StringBuilder()
            val raw = result.message
            val lower = raw.lowercase(Locale.ROOT)
            // Checks run in order, so a message containing both "timeout" and "401" is reported as
            // an authentication failure. Unmatched text is cut to 160 characters.
            message.append(
                if (lower.contains("auth") || lower.contains("401") || lower.contains("403")) {
                    "Authentication failed for this source."
                } else if (lower.contains("http") || lower.contains("connect")
                    || lower.contains("timeout") || lower.contains("unreachable")
                ) {
                    "Unable to connect to this source."
                } else if (lower.contains("unsupported") || lower.contains("scheme")) {
                    "This media format is not supported yet."
                } else {
                    raw.take(160)
                }
            )
            // For example, an unmatched message "bad playlist" becomes "bad playlist Previous
            // catalog kept."
            if (result.keptPreviousCatalog) {
                message.append(" Previous catalog kept.")
            }
            setState(state.copy(status = ImportState.FAILED, errorMessage = message.toString()))
            // Reload only when a source is set, so the view shows whatever catalog is left after
            // the failure.
            if (currentState().sourceId != null) {
                reloadChannels()
                reloadCategories()
            }
            onDone(false)
        }
        is ImportSuccess -> {
            val importedId = result.sourceId
            val ready = ImportState.READY
            // This short path needs the imported source to be the active one; a recently updated
            // or unchanged result for another source goes through the full switch below.
            if ((result.recentlyUpdated || result.unchanged) && activeSourceId() == importedId) {
                val notice = if (result.recentlyUpdated) {
                    getApplication<Application>().getString(R.string.catalog_recently_updated)
                } else {
                    "Sin cambios"
                }
                setState(currentState().copy(status = ready, errorMessage = null, notice = notice))
                // onDone runs before the 2500 ms wait, so the caller is not held back by the
                // notice timeout.
                onDone(true)
                delay(2500L)
                // Clear the notice unless it was pinned or replaced meanwhile.
                if (!currentState().noticePinned && currentState().notice == notice) {
                    setState(currentState().copy(notice = null))
                }
                return
            }
            // The imported source is saved as active in settings before the state switches to it.
            settings.setActiveSourceId(importedId)
            setState(
                currentState().copy(
                    sourceId = result.sourceId,
                    selectedChannel = null,
                    selectedCategory = "__all__",
                    searchQuery = "",
                    listOffset = 0,
                    status = ready,
                    summary = result.summary,
                    errorMessage = null
                )
            )
            reloadChannels()
            reloadCategories()
            onCatalogChanged()
            onDone(true)
        }
    }
}
