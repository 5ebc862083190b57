/*
 * Walks the navigation requests in state as category column moves, holding scope true while each
 * is handled and setting it false on every exit, including a thrown error. Outside CATEGORY mode a
 * request is skipped; otherwise the index in coordinator shifts by the request delta within the
 * count in flag. Out-of-range moves are logged as BOUNDARY_CLAMP; valid ones ask the ColorScheme
 * stored for the new index to take focus and report the result.
 */
package app.focus

import app.browse.ViewMode
import app.db2.RangeUtils
import app.items.ItemList
import app.state.MutableState
import app.state.requestHandler
import colors.ColorScheme
import b0.a0_2 as Analytics
import app.ui.runtime.Request
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

internal suspend fun BoundaryClampSuspend(
    state: ItemList,
    scope: AtomicBoolean,
    value: MutableState<ViewMode>,
    coordinator: MutableState<Int>,
    flag: MutableState<Int>,
    mode: String,
    dependencies: Analytics,
    target: MutableState<Map<Int, ColorScheme>>
) {
    try {
        for (solverState in state) {
            val request = solverState as VodCategoryNavRequest
            scope.set(true)
            if (!request.isTap) {
                coroutineContext.requestHandler.dispatch(Request(17))
            }
            // only the category column is handled here
            if (value.value != ViewMode.CATEGORY) {
                scope.set(false)
                continue
            }
            val current = coordinator.value
            val step = request.delta
            val upper = flag.value
            // The current index is clamped into 0..upper-1 before the step is added, so current 9,
            // upper 5, step +1 gives 4 + 1 = 5; an empty list (upper 0) yields null.
            val candidate: Int? = if (upper > 0) {
                RangeUtils.clamp(current, 0, upper - 1) + step
            } else {
                null
            }
            // Only a candidate inside 0 until upper survives; the 5 above fails since 5 is not
            // below 5.
            val target2 = candidate?.takeIf { it >= 0 && it < upper }
            if (target2 == null) {
                // the move would leave the list: log it and stay on the current item
                run {
                    val requestSequence = FocusPerfTracker.requestSequence
                    val repeatCount = request.repeatCount
                    val direction = if (request.delta < 0) "UP" else "DOWN"
                    FocusPerfTracker.onRawNavigation(
                        mode,
                        repeatCount,
                        direction,
                        "CATEGORY",
                        current,
                        current,
                        0,
                        current,
                        "BOUNDARY_CLAMP",
                        0,
                        null,
                    )
                    scope.set(false)
                }
                continue
            }
            val shouldConsume = RangeUtils.reportBoundary(dependencies, current, target2)
            if (shouldConsume != 0) {
                coroutineContext.requestHandler.dispatch(Request(17))
            }
            run {
                val requestSequence = FocusPerfTracker.requestSequence
                // A missing scheme for the index, or an exception from requestFocus, reports
                // false.
                val targetExists = target.value[target2]?.let { scheme ->
                    runCatching { scheme.requestFocus(7) }.getOrNull()
                } ?: false
                FocusPerfTracker.onFocusRequestResult(mode, targetExists, target2)
                scope.set(false)
            }
            continue
        }
        scope.set(false)
    } catch (throwable: Throwable) {
        scope.set(false)
        throw throwable
    }
}
