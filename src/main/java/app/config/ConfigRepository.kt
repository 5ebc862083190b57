package app.config

import android.content.Context
import app.trigger.RetryBackoff

/**
 * Pending managed configuration: the managed sources the licence service holds for this device, applied through
 * ManagedSourceSync. The status strings are the ones CatalogViewModel and SyncCoroutine match.
 */
class ConfigRepository(context: Context, val identity: Any?, val sourceSync: ManagedSourceSync, val backoff: RetryBackoff) {
    /** A sealed (managed, read-only) configuration is in force. */
    @Volatile var sealed = false

    fun isRepoConfigured(): Boolean = sealed

    suspend fun applyPending(force: Boolean): String {
        val token = runCatching { sourceSync.cloud.accessToken }.getOrElse { return "Could not reach the configuration service" }
        val result = sourceSync.syncManagedSources(token)
        return when {
            result.appliedCount == 0 && result.failedCount == 0 -> "No pending configuration"
            result.failedCount == 0 -> "Configuration applied"
            result.appliedCount > 0 -> "Configuration partially applied"
            else -> "Configuration failed"
        }
    }
}

/** Sources the user hid from the lists (prefs gartatix_config, key hidden_sources). */
class ConfigSnapshotStore(context: Context) {
    private val prefs = context.getSharedPreferences("gartatix_config", Context.MODE_PRIVATE)

    fun isHidden(sourceId: String): Boolean = prefs.getStringSet("hidden_sources", emptySet())!!.contains(sourceId)
}
