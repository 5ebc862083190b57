package app.sync5

/** The backoff gate's answer for one action: refused (reason) or allowed after delayMs. */
data class ActionPermit(val reason: ProviderErrorKind? = null, val delayMs: Long = 0L)

/** An action's failures so far and when it may be tried again. */
data class ActionBackoff(val count: Int, val retryAfterMs: Long)
