/*
 * Opens a source on the IO dispatcher and reports failure through the callback at once. On success
 * it records the open time in PerfStats before reporting true.
 */
package app.player

import android.app.Application
import app.log.PerfStats
import app.parental2.ParentalControls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.openSource(
    catalog: CatalogViewModel,
    sourceUrl: String,
    callback: (Boolean) -> Unit
) {
    val parentalControls = ParentalControls.getInstance(catalog.getApplication<Application>())
    val openStartNs = System.nanoTime()
    var opened = false
    withContext(Dispatchers.IO) {
        opened = catalog.openSource(sourceUrl, parentalControls)
    }
    if (!opened) {
        callback(false)
        return
    }
    // Nanoseconds to milliseconds by integer division: 2,500,000 ns gives 2 ms.
    val elapsedMs = (System.nanoTime() - openStartNs) / 1_000_000
    PerfStats.record(elapsedMs, "openSource")
    if (parentalControls.isEnabled) {
        // Launched in this scope without waiting, so the callback can run before the refresh
        // finishes.
        launch(Dispatchers.IO) { catalog.refreshLastViewedSource(sourceUrl) }
    }
    callback(true)
}
