/*
 * Turns one batch of parsed channel entries into channel rows tagged with this runner's source and
 * generation, and inserts them in a single database call. Callers invoke the instance as a suspend
 * function once per batch. Each call also puts non-blank display names into the id-to-name map
 * passed to the constructor, so a later entry overwrites an earlier name for the same id. The
 * runner checks for cancellation before the work and yields after the insert.
 */
package app.epg

import app.db.BatchInsertTask
import app.epg.ChannelEntry
import app.db.EpgChannelEntity
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

class PlaylistSyncRunner(
    private val target: TrackMatcher,
    private val channelsById: HashMap<String, String>,
    private val sourceId: String,
    private val generation: Long
) : suspend (List<ChannelEntry>) -> Unit {

    override suspend fun invoke(
        entries: List<ChannelEntry>
    ) = this@PlaylistSyncRunner.syncChannels(
        this.target,
        this.channelsById,
        entries
    )

    private suspend fun syncChannels(
        source: TrackMatcher,
        map: HashMap<String, String>,
        entries: List<ChannelEntry>
    ) {
        coroutineContext.ensureActive()
        val db = source.trackDao
        val arrayList: ArrayList<EpgChannelEntity> =
            ArrayList<EpgChannelEntity>(entries.size)
        for (entry in entries) {
            val displayName = entry.b
            val channelId = entry.a
            if (displayName != null && !displayName.isBlank()) {
                map.put(channelId, displayName)
            }
            val xmltvChannelId = entry.a
            var normalizedId: String? = null
            // Normalized key: trimmed, lowercased, alphanumerics only
            if (xmltvChannelId != null && !xmltvChannelId.isBlank()) {
                normalizedId = xmltvChannelId.trim().toString()
                normalizedId = normalizedId.lowercase(Locale.US)
                // For example, " BBC One.uk " becomes "bbc one.uk" and then "bbconeuk".
                normalizedId = Pattern.compile("[^a-z0-9]+").matcher(normalizedId).replaceAll("")
                if (normalizedId.isEmpty()) {
                    normalizedId = null
                }
            }
            if (normalizedId == null) {
                // If nothing alphanumeric survives, as with "--", the fallback is the raw id
                // lowercased, without the character filtering.
                normalizedId = channelId.lowercase(Locale.ROOT)
            }
            arrayList.add(
                EpgChannelEntity(
                    0L,
                    this.generation,
                    this.sourceId,
                    xmltvChannelId,
                    normalizedId,
                    entry.b,
                    entry.c
                )
            )
        }
        RoomTransactions.performSuspending(db.database, BatchInsertTask(db, arrayList, 2), false, true)
        yield()
    }

}
