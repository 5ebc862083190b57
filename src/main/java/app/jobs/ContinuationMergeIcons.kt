/*
 * Bundles many unrelated one-argument callbacks into a single function class, where the integer
 * given at construction picks the branch that invoke runs. The branches cover Compose focus setup,
 * hex formatting of bytes, perf-trace event counting, rebuilding lazy list and grid scroll states
 * from a saved two-element list, unwrapping a context, and walking the navigation graph. Variant 5
 * creates a fresh instance with variant 6 and installs it as an onEnter handler, so those two
 * branches act as a pair. No state is kept besides the variant.
 */
package app.jobs

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusProperties
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import app.focus.KeyPerfTrace
import coil.compose.AsyncImagePainter

/** Several single-argument callbacks sharing one class; [variant] selects which one runs. */
class IndexedLambda(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Ignores the state argument and fixes the variant at 10, whose branch only casts its argument
     * and returns Unit.
     */
    constructor(variant: Int, state: b0.s_2) : this(10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg to the type it expects, so an argument of another type throws
        // ClassCastException; branches with no useful result return Unit.
        return when (variant) {
            0 -> {
                arg as View
                Unit
            }
            1 -> {
                arg as View
                Unit
            }
            2 -> {
                (arg as FocusProperties).canFocus = false
                Unit
            }
            3 -> {
                (arg as FocusProperties).canFocus = false
                Unit
            }
            // Masking with 0xff maps a negative byte into 0..255 before formatting, so -1 gives
            // "ff" rather than a sign-extended value; variant 18 does the same.
            4 -> String.format("%02x", (arg as Byte).toInt() and 0xff)
            5 -> {
                (arg as FocusProperties).onEnter = IndexedLambda(6) as FocusEnterExitScope.() -> Unit
                Unit
            }
            6 -> {
                (arg as FocusEnterExitScope).cancelFocusChange()
                Unit
            }
            7 -> {
                arg as k2.v_2
                // A negative active trace id means no trace is running, and nothing is counted.
                val traceId = KeyPerfTrace.activeTraceId.get()
                if (traceId >= 0) {
                    KeyPerfTrace.eventCount.incrementAndGet()
                    if (traceId >= 0) {
                        synchronized(KeyPerfTrace.slotLock) {
                            // Slots form a ring of 128 entries indexed by trace id
                            val slot = KeyPerfTrace.slots[traceId % 128]
                            // The id check skips a slot that another trace sharing the same index
                            // has taken, e.g. ids 3 and 131 both land in slot 3, but only the
                            // trace whose id is stored there is counted.
                            if (slot.traceId == traceId) {
                                slot.eventCount++
                            }
                        }
                    }
                }
                Unit
            }
            8 -> {
                val state = arg as AsyncImagePainter.State.Success
                KeyPerfTrace.recordCoilSource(state.result.dataSource.name)
                Unit
            }
            9 -> {
                val list = arg as List<*>
                // Reads the first two list elements as first visible item index and scroll offset;
                // a list shorter than two throws IndexOutOfBoundsException.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            10 -> {
                arg as d0.a1
                Unit
            }
            11 -> {
                val context = arg as Context
                // Unwraps one layer of ContextWrapper; a context that is not a wrapper gives null.
                // Variant 12 is identical.
                if (context is ContextWrapper) context.baseContext else null
            }
            12 -> {
                val context = arg as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            13 -> {
                arg as CreationExtras
                b7.n_2()
            }
            // Moves one step up the navigation graph; the root graph has no parent and yields
            // null.
            14 -> (arg as NavDestination).parent
            15 -> {
                val destination = arg as NavDestination
                // For a graph, returns the node registered under its start destination id; for a
                // plain destination, returns null.
                if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }
            16 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            17 -> arg as Long
            18 -> String.format("%02x", (arg as Byte).toInt() and 0xff)
            19 -> {
                arg as Int
                null
            }
            20 -> {
                val list = arg as List<*>
                LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            21 -> {
                arg as Int
                emptyList<Any?>()
            }
            22 -> {
                arg as Int
                -1
            }
            23 -> c7.a_2((arg as CreationExtras).createSavedStateHandle())
            24 -> (arg as NavBackStackEntry).id
            25 -> {
                val destination = ((arg as q.p_2).c() as NavBackStackEntry).destination as ComposeNavigator.Destination
                for (parent in destination.hierarchy) {
                }
                null
            }
            26 -> arg as d8.c_2
            27 -> {
                arg as d9.r0_2
                Unit
            }
            28 -> {
                arg as d9.c0_2
                "?"
            }
            else -> String.format("%02x", arg as Byte)
        }
    }
}
