package app.sync5

/** The backoff gate's answer for one action: refused (reason) or allowed after delayMs. */
data class ActionPermit(val reason: ProviderErrorKind? = null, val delayMs: Long = 0L)

/** An action's failures so far and when it may be tried again. */
data class ActionBackoff(val count: Int, val retryAfterMs: Long)

/** CatalogRepository's backoff state, shared by its requests (synchronized on itself). */
class ActionTracker(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** An authentication or rate-limit failure blocks every further action. */
    var lastFailure: ProviderErrorKind? = null
    val backoffByAction = HashMap<String, ActionBackoff>()

    /** A success clears the action's failures. */
    fun markSuccess(action: String) {
        synchronized(this) { backoffByAction.remove(action) }
    }
}
