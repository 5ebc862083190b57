/*
 * Runs a list sync for CatalogViewModel and reports progress through listSyncBusy and
 * listSyncMessage in its UI state. It runs ContinuationMergeEpg and CatalogSection on IO and
 * publishes the sources. Then it either switches to the first source and awaits that outcome, or
 * refreshes state or automatic lists. Last, it clears busy, calls onDone with the final success,
 * and clears its message after 2.5 s.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume

suspend fun updateLists(vm: CatalogViewModel, onDone: (Boolean) -> Unit) {
    vm.setUiState(vm.getUiState().copy(listSyncBusy = true, listSyncMessage = "Actualizando listas…"))
    val listSyncResult = withContext(Dispatchers.IO) { ContinuationMergeEpg(vm) }
    var success = listSyncResult.isSuccess
    // A "PARTIAL" result still counts as success but blocks the content import; a failed result
    // gives null here, yet the success check below still stops the import.
    val canImportSelectedContent = listSyncResult.getOrNull()?.messageKey != "PARTIAL"
    var msg = when {
        listSyncResult.getOrNull()?.messageKey == "PARTIAL" -> "Listas recibidas; quedan cambios pendientes que no se pudieron aplicar"
        success -> "Listas actualizadas"
        else -> "No se pudieron actualizar las listas"
    }
    val currentSources = withContext(Dispatchers.IO) { CatalogSection(vm) }
    vm.setUiState(vm.getUiState().copy(sources = currentSources))
    val selected = currentSources.firstOrNull()
    if (success && canImportSelectedContent && selected != null) {
        vm.setUiState(vm.getUiState().copy(listSyncMessage = "Actualizando contenido…"))
        // Waits for the source switch callback to report its outcome
        success = suspendCancellableCoroutine { cont -> vm.switchSource(selected.sourceId, false) { cont.resume(it) } }
        msg = if (success) "Contenido listo" else "Lista recibida. No se pudo actualizar su contenido."
    } else {
        // Reached on failure, a partial result or an empty source list; the automatic-list refresh
        // is launched as a separate job and is not awaited.
        if (vm.configRepository.isRepoConfigured()) { vm.refreshSourceState() } else { vm.viewModelScope.launch { vm.refreshAllAutomaticLists() } }
    }
    vm.setUiState(vm.getUiState().copy(listSyncBusy = false, listSyncMessage = msg))
    onDone(success)
    delay(2500)
    // Clears only its own message, so a message set by other code during the delay stays.
    if (vm.getUiState().listSyncMessage == msg) vm.setUiState(vm.getUiState().copy(listSyncMessage = null))
}

/** The form ViewModelActions kind 5 launches (R8's suspend lambda over the view model and the done callback; completion null). */
class UpdateListsCoroutine(private val vm: CatalogViewModel, private val onDone: (Any?) -> Any?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateLists(vm) { onDone(it) }
}
