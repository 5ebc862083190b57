/*
 * Runs the writer's classification first and writes only when at least one entry counts as
 * supported. A playlist made up only of invalid, unsupported or unknown entries fails before any
 * write begins.
 */
package app.sync4

import app.gartatix.util.GartatixHelpers
import java.io.InputStream

/**
 * Classifies a playlist stream and writes its entries in one transaction.
 */
object PlaylistStreamLoader {
    suspend fun load(
        writer: CatalogBatchWriter,
        playlistId: String,
        stream: InputStream,
        importMs: Long
    ): ImportAuditSummary {
        val result = writer.classifyImport(playlistId, stream, importMs, coldImport = false) as ImportAuditSummary
        val summary = result.summary
        val metrics = summary.total()
        // For example, 10 entries with 4 invalid, 3 unsupported and 3 unknown leave 0, which
        // throws.
        val liveChannels = metrics - summary.invalid - summary.unsupported - summary.unknown
        if (liveChannels <= 0) throw IllegalArgumentException("Playlist contained no supported entries")
        GartatixHelpers.runInTransaction(writer.database) {
            writer.writeEntries(playlistId, importMs)
        }
        return result
    }
}
