package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream]; [mode] (3 or 4) names the adapter mode it collects for. */
class ForwardingCollector(private val downstream: FlowCollector<*>, val mode: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (downstream as FlowCollector<Any?>).emit(value)
}
