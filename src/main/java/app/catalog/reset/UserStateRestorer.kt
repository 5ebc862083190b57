/*
 * Restores favourites and recently played channels for one source from a JSON snapshot in the
 * app's files directory. An entry is used only if its sourceId matches, its stableChannelKey is
 * not blank and favDao.getChannelByKey returns a channel, whose internalId is then stored with the
 * saved timestamp. Favourites go through recentDao.insertFavorite, recents are deleted and
 * re-inserted with a prepared statement, and one log line reports the count.
 */
package app.catalog.reset

import android.content.Context
import app.db.FavoriteEntity
import app.db.RecentChannelEntity
import androidx.room.util.performSuspending
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class UserStateRestorer(
    private val appContext: Context,
    private val sourceId: String,
) {

    /**
     * Reads the user-state snapshot file and rehydrates matching
     * favourites + recents by `(sourceId, stableChannelKey)`.
     */
    suspend fun restore() {
        val snapFile = File(appContext.filesDir, "live_user_state_snap.json")
        if (!snapFile.exists()) return
        // If the file is not valid JSON, runCatching turns the failure into null, and the restore
        // ends quietly without touching the database.
        val snap = runCatching { JSONObject(snapFile.readText()) }.getOrNull() ?: return
        val db = GartatixDatabase.getInstance(appContext)
        val favDao = db.sourceDao
        val recentDao = db.categoryDao
        // A missing array becomes empty, so a snapshot holding only one of the two lists still
        // restores that list.
        val favs = snap.optJSONArray("favorites") ?: JSONArray()
        val recents = snap.optJSONArray("recent") ?: JSONArray()
        var restored = 0
        for (i in 0 until favs.length()) {
            val o = favs.optJSONObject(i) ?: continue
            if (o.optString("sourceId") != sourceId) continue
            val key = o.optString("stableChannelKey")
            if (key.isBlank()) continue
            val ch = favDao.getChannelByKey(sourceId, key) ?: continue
            // A favourite already present for this key is kept as it is.
            if (recentDao.countFavorites(sourceId, key) == 0) {
                // When favoritedAt is absent, the current time is used instead.
                recentDao.insertFavorite(FavoriteEntity(sourceId, key, ch.internalId, o.optLong("favoritedAt", System.currentTimeMillis())))
            }
            // This also counts favourites that already existed and were left alone, so two
            // existing favourites plus one recent give items=3.
            restored++
        }
        for (i in 0 until recents.length()) {
            val o = recents.optJSONObject(i) ?: continue
            if (o.optString("sourceId") != sourceId) continue
            val key = o.optString("stableChannelKey")
            if (key.isBlank()) continue
            val ch = favDao.getChannelByKey(sourceId, key) ?: continue
            // Drop any existing recent entry for this channel before re-inserting it.
            recentDao.deleteRecentByKey(sourceId, key)
            val db2 = recentDao.database
            val entity = RecentChannelEntity(sourceId, key, ch.internalId, o.optLong("lastPlayedAt", System.currentTimeMillis()))
            // The four values are bound in the column order of the INSERT, and step() runs it.
            performSuspending(db2, false, true) { conn ->
                conn.prepare("INSERT INTO recent_channels (sourceId, stableChannelKey, channelInternalId, lastPlayedAt) VALUES (?, ?, ?, ?)").use { st ->
                    st.bindText(1, entity.sourceId); st.bindText(2, entity.stableChannelKey)
                    st.bindLong(3, entity.channelInternalId); st.bindLong(4, entity.lastPlayedAt); st.step()
                }
            }
            restored++
        }
        // Nothing is logged when no entry matched.
        if (restored > 0) {
            RedactingLog.logInfo("PERF-C live user-state rebound source=$sourceId items=$restored")
        }
    }
}
