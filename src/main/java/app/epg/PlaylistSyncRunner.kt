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
    private val holder: HashMap<String, String>,
    private val name: String,
    private val timestamp: Long
) : suspend (List<ChannelEntry>) -> Unit {

    override suspend fun invoke(
        entries: List<ChannelEntry>
    ) = this@PlaylistSyncRunner.syncChannels(
        this.target,
        this.holder,
        entries
    )

    private suspend fun syncChannels(
        source: TrackMatcher,
        map: HashMap<String, String>,
        entries: List<ChannelEntry>
    ) {
        // Throws if already cancelled, before anything is put in the map or inserted.
        coroutineContext.ensureActive()
        val db = source.trackDao
        val arrayList: ArrayList<EpgChannelEntity> =
            ArrayList<EpgChannelEntity>(entries.size)
        for (entry in entries) {
            val str = entry.b
            val str4 = entry.a
            if (str != null && !str.isBlank()) {
                // Later entries with the same key overwrite earlier ones, and blank values never
                // replace a stored one.
                map.put(str4, str)
            }
            val str2 = entry.a
            var str5: String? = null
            // Normalized key: trimmed, lowercased, alphanumerics only
            if (str2 != null && !str2.isBlank()) {
                str5 = str2.trim().toString()
                str5 = str5.lowercase(Locale.US)
                // Example: " BBC One+ " becomes "bbcone".
                str5 = Pattern.compile("[^a-z0-9]+").matcher(str5).replaceAll("")
                if (str5.isEmpty()) {
                    str5 = null
                }
            }
            // Fallback when normalizing leaves nothing: "+++" stays "+++" rather than becoming an
            // empty key.
            if (str5 == null) {
                str5 = str4.lowercase(Locale.ROOT)
            }
            arrayList.add(
                EpgChannelEntity(
                    0L,
                    this.timestamp,
                    this.name,
                    str2,
                    str5,
                    entry.b,
                    entry.c
                )
            )
        }
        RoomTransactions.performSuspending(db.database, BatchInsertTask(db, arrayList, 2), false, true)
        // Lets other coroutines run after the batch insert.
        yield()
    }

}
