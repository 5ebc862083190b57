package app.flows

/** The flow FlowAdapter's modes 0 and 1 collect (any value flow). */
typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<Any?>
