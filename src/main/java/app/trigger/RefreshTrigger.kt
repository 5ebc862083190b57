package app.trigger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Each bump of requests (mapped by mapper) runs action in scope; a newer request cancels a running one. */
class RefreshTrigger(scope: CoroutineScope, mapper: (Long) -> Long, action: suspend () -> Unit) {
    val requests = MutableStateFlow(0L)

    init {
        scope.launch { requests.map(mapper).collectLatest { if (it > 0L) action() } }
    }
}

/** The retry pacing ConfigRepository is built with. */
class RetryBackoff
