package app.epg

import app.db.BatchInsertTask
import app.db.EpgProgramEntity

/** One XMLTV <channel>: a = id, b = display name, c = icon URL (the names PlaylistSyncRunner reads). */
data class ChannelRecord(val a: String, val b: String?, val c: String?)

typealias ChannelEntry = ChannelRecord

/** One XMLTV <programme>. */
data class ProgrammeRecord(
    val startMs: Long, val stopMs: Long, val channelId: String, val title: String,
    val description: String?, val category: String?, val episodeNum: String?,
)

/** What one XMLTV parse read; incomplete when the document ended early. */
data class ParseResult(
    val channelsParsed: Int, val programmesParsed: Int, val programmesSkipped: Int, val channelsSkipped: Int,
    val parseMs: Long, val incomplete: Boolean,
)

/** EpgRefreshJob's channel index values: a channel's display name by its XMLTV id. */
typealias Track = String

typealias RoomTransactions = ChannelFlows
typealias DbCalls = ChannelFlows

/** Writes each parsed batch of programmes into the guide's new generation. */
class ProgrammeBatchWriter(
    private val repository: AppRepository,
    private val sourceId: String,
    private val generation: Long,
) : suspend (List<ProgrammeRecord>) -> Unit {
    override suspend fun invoke(batch: List<ProgrammeRecord>) {
        val rows = batch.map {
            EpgProgramEntity(0L, sourceId, it.channelId, "$sourceId|${it.channelId}|${it.startMs}", it.startMs, it.stopMs,
                it.title, it.description, it.category, it.episodeNum, generation)
        }
        val dao = repository.trackDao
        ChannelFlows.performSuspending(dao.database, BatchInsertTask(dao, rows, 1), false, true)
    }
}
