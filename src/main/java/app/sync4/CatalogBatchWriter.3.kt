package app.sync4

import app.db.ChannelRepository
import app.db.ContentDao
import app.epg.ChannelFlows
import app.gartatix.util.GartatixHelpers
import app.ui2.SourceQueryBlock
import com.gartatix.player.data.GartatixDatabase
import java.io.InputStream

class CatalogBatchWriter(
    val api: ChannelRepository,
    val episodeStore: ContentDao,
    val database: GartatixDatabase
) {
    suspend fun loadPlaylist(playlistUrl: String, stream: InputStream, contentLength: Long, overwrite: Boolean): ImportResult {
        // Read-only count of rows already stored for this source.
        val knownProviderUrl = ChannelFlows.runQuery(api.database, SourceQueryBlock(playlistUrl, 19), true, false)

        // The source is known if any of the stores already holds rows for it.
        val typeApproved = knownProviderUrl > 0 || (episodeStore.findSeasonsBySeriesId(playlistUrl) + episodeStore.findVodFavorites(playlistUrl) + episodeStore.loadSourceSnapshot(playlistUrl)) > 0

        // A known source is reloaded from the stream in one transaction, with no supported-entry
        // check.
        if (typeApproved) {
            return GartatixHelpers.runInTransaction(database, PlaylistStreamLoader(this, playlistUrl, stream, contentLength, null))
        }

        // New source: import it and require at least one supported entry before storing it.
        val result = classifyImport(playlistUrl, stream, contentLength, true)
        // Supported entries are total minus invalid, unsupported and unknown; 10 total with 3, 4
        // and 3 of those leaves 0 and throws.
        if (result.metrics.total() - result.metrics.invalid - result.metrics.unsupported - result.metrics.unknown <= 0) {
            throw IllegalArgumentException("Playlist contained no supported entries")
        }
        // Runs only after the check passes, so a rejected playlist is never written here.
        GartatixHelpers.runInTransaction(database, RefreshM3uPlaylist(this, playlistUrl, contentLength, null))

        return result
    }

}
