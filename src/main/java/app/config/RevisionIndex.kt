package app.config

import android.content.Context
import android.content.SharedPreferences

/**
 * Managed sources removed here whose removal the server has not confirmed yet: one entry
 * prefix+sourceId -> revision in the managed-revisions prefs (the file and prefix are not in the
 * sources). A source in the index is left out of registration and delivery.
 */
class RevisionIndex(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val prefix = "pending_removal:"
    @JvmField val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("gartatix_managed_revisions", Context.MODE_PRIVATE)

    operator fun contains(sourceId: String): Boolean = prefs.contains(prefix + sourceId)

    /** Drops the entry once the server confirmed the removal of that revision. */
    fun clear(sourceId: String, revision: String) {
        if (prefs.getString(prefix + sourceId, null) == revision) prefs.edit().remove(prefix + sourceId).apply()
    }
}
