package app.focus

import androidx.compose.runtime.State
import app.browse.VodBrowseItem
import app.browse.ViewMode
import app.util.GridHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The VOD grid's key queue (FocusGridContent's LaunchedEffect; written from its call): takes each
 * VodGridNavRequest that KeyNavHandler queues, moves one row up or down (to the last item when the
 * next row is shorter), scrolls that row in and focuses the cell (by the item's stableId in
 * [requesters]). A move off the grid stays, except up from the top row, which goes to search
 * when there is one. [busy] is set while a request is handled.
 */
class GridNavigationJob(
    private val channel: Any,
    private val busy: AtomicBoolean,
    private val zone: State<*>,
    private val focused: AtomicInteger,
    private val columns: State<*>,
    private val count: State<*>,
    private val hasSearch: State<*>,
    private val onUp: State<*>,
    private val surface: String,
    private val grid: grid.GridState,
    private val items: State<*>,
    private val requesters: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            for (element in channel as ReceiveChannel<*>) {
                val request = element as VodGridNavRequest
                if (zone.value != ViewMode.GRID) continue
                busy.set(true)
                val cols = (columns.value as Number).toInt()
                val total = (count.value as Number).toInt()
                val current = focused.get()
                val rows = if (cols > 0) (total + cols - 1) / cols else 0
                val target = GridHelpers.computeIndexInBuckets(current, request.deltaRows, cols, rows)?.coerceAtMost(total - 1)
                val direction = if (request.deltaRows < 0) "UP" else "DOWN"
                val row = if (cols > 0) current / cols else 0
                val col = if (cols > 0) current % cols else 0
                if (target == null || target < 0) {
                    if (request.deltaRows < 0 && hasSearch.value == true) {
                        (onUp.value as xa.a_2).c()
                    } else {
                        FocusPerfTracker.onRawNavigation(surface, request.repeatCount, direction, "GRID", current, row, col, current, "BOUNDARY_CLAMP", 0, null)
                    }
                    busy.set(false)
                    continue
                }
                val key = ((items.value as List<*>)[target] as VodBrowseItem).stableId
                val ok = ScrollRequestHandler.scrollThenFocus(grid, target, request.isTap) {
                    (requesters.value as Map<*, *>)[key] as r1.z_2?
                }
                FocusPerfTracker.onFocusRequestResult(surface, ok, target)
                busy.set(false)
            }
        } finally {
            busy.set(false)
        }
    }
}
