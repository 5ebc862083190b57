package app.sync5

import app.config.ConfigSnapshotStore
import app.db.CatalogRefresher
import app.db.ChannelEntity
import app.db.PlaybackProgressEntity
import app.epg.EpgRepository
import app.epg.GuideLoader
import app.epg.ProgramNowNext
import app.player.CatalogViewModel

/** How many items a streamed catalog section delivered and how many its handler finished. */
class IngestCounters {
    var received: Int = 0
    var handled: Int = 0
}

// The members ContentSyncJob reads, under the names the classes hold them.
internal val CatalogViewModel.sourceDao get() = channelStore
internal val CatalogViewModel.deletions: ConfigSnapshotStore get() = configPreferences
internal fun ConfigSnapshotStore.isPending(sourceId: String) = isHidden(sourceId)
internal fun CatalogViewModel.selectSource(sourceId: String, force: Boolean, onResult: (Boolean) -> Unit) =
    switchSource(sourceId, force, onResult)
internal val ChannelEntity.streamId: String? get() = nativeStreamId
internal val ChannelEntity.epgChannelId: String? get() = tvgId
internal val ProgramNowNext.startMillis: Long? get() = startMs
internal val ProgramNowNext.endMillis: Long? get() = endMs
internal val PlaybackProgressEntity.mediaType: String get() = mediaKind

/** Every playback-progress row (the viewing history). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CatalogRefresher.getAll(): List<PlaybackProgressEntity> = recentlyPlayed(null) as List<PlaybackProgressEntity>

/** Now/next of a guide channel from the stored XMLTV guide. */
internal suspend fun EpgRepository.loadGuideNowNext(epgChannelId: String?): ProgramNowNext? =
    if (epgChannelId == null) null else GuideLoader.loadNowNext(epgDao, epgChannelId)

/** Now/next of a provider stream: the stored guide of the stream's channel id. */
internal suspend fun EpgRepository.fetchNowNext(@Suppress("UNUSED_PARAMETER") streamId: String?, epgChannelId: String?): ProgramNowNext? =
    loadGuideNowNext(epgChannelId)
