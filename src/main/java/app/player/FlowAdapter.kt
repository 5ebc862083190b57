/*
 * Presents either an UpstreamFlow or a collector block as a Flow, picked by mode when collecting.
 * Modes 0 and 1 forward upstream values through a ForwardingCollector built with different
 * arguments, and any other mode runs the block.
 */
package app.player

import app.collectors.ForwardingCollector
import app.flows.UpstreamFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowAdapter<T> private constructor(
    private val mode: Int,
    private val wrapped: Any
) : Flow<T> {
    constructor(upstream: UpstreamFlow, mode: Int) : this(mode, upstream)

    /**
     * Mode 2 falls to the else branch, which casts wrapped back to this block.
     */
    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(2, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> (wrapped as UpstreamFlow).collect(ForwardingCollector(collector, 3))
            1 -> (wrapped as UpstreamFlow).collect(ForwardingCollector(collector, 4))
            // Runs the block through a safe collector, as the flow builder does
            else -> flow(wrapped as suspend FlowCollector<T>.() -> Unit).collect(collector)
        }
    }
}
