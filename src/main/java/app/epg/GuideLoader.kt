/*
 * Reads guide data for the player UI: loadNowNext walks the stored sources, maps a channel key to
 * an XMLTV channel id through a match row and returns the first source's current and next
 * programs. openGuide loads a source's whole channel list on the IO dispatcher and publishes it
 * through Compose state holders, along with how long the load took.
 */
package app.epg

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.db.CatalogQueryTask
import app.db.ChannelMatchQuery
import app.db.EpgProgramQuery
import app.log.RedactingLog
import app.db.Channel
import app.db.EpgChannelMatchEntity
import app.db.EpgProgramEntity
import app.db.SourceMediaMetaEntity
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object GuideLoader {
    /**
     * Sources with an epgGeneration of zero or less are skipped. The first source whose lookups
     * yield either program wins, and null means no source had one.
     */
    suspend fun loadNowNext(epgStore: EpgStore, channelKey: String): ProgramNowNext? {
        val database = epgStore.database
        val sources = DbCalls.perform(database, CatalogQueryTask(4), true, false) as List<SourceMediaMetaEntity>
        val now = System.currentTimeMillis()
        for (source in sources) {
            if (source.epgGeneration <= 0L) continue
            val sourceId = source.sourceId
            // For the key "a|b", stableId is "b" and ownerSourceId is "a", so only source "a" is
            // searched. For "b" alone, stableId is "b", the owner is null and every source is
            // tried.
            val stableId = channelKey.substringAfter('|', channelKey)
            val ownerSourceId = channelKey.substringBefore('|').takeIf { '|' in channelKey }
            if (ownerSourceId != null && ownerSourceId != sourceId) continue
            val match = DbCalls.perform(database, ChannelMatchQuery(4, sourceId, stableId), true, false) as EpgChannelMatchEntity?
                ?: continue
            val xmltvChannelId = match.xmltvChannelId ?: continue
            // Both program lookups use the same `now`, so the current and next programs are judged
            // against one clock reading.
            val current = DbCalls.perform(database, EpgProgramQuery(1, now, sourceId, xmltvChannelId), true, false) as EpgProgramEntity?
            val next = DbCalls.perform(database, EpgProgramQuery(2, now, sourceId, xmltvChannelId), true, false) as EpgProgramEntity?
            if (current != null || next != null) {
                return ProgramNowNext(
                    channelKey = stableId,
                    currentTitle = current?.title,
                    currentStartMs = current?.startMs,
                    currentEndMs = current?.endMs,
                    nextTitle = next?.title,
                    nextDescription = current?.description,
                    nextStartMs = next?.startMs,
                    nextEndMs = next?.endMs
                )
            }
        }
        return null
    }

    suspend fun openGuide(
        sourceName: String,
        context: Context,
        loading: MutableState<Boolean>,
        channels: MutableState<List<Channel>>,
        clock: MutableLongState,
        placeholder: MutableState<List<Any>>
    ) {
        val started = System.nanoTime()
        loading.value = true
        // The source's channels in list order (the channel page query, unfiltered).
        channels.value = withContext(Dispatchers.IO) { GartatixDatabase.getInstance(context).channelRepository().loadChannels(sourceName, null, null, Int.MAX_VALUE, 0) }
        // This is the time in milliseconds from entry until the channel list is assigned. For
        // example, 42_000_000 ns becomes 42 ms by integer division.
        clock.longValue = (System.nanoTime() - started) / 1_000_000
        RedactingLog.log("Guide open channels=${channels.value.size} firstIndexMs=${clock.longValue} source=$sourceName")
        loading.value = false
        placeholder.value = emptyList()
    }
}
