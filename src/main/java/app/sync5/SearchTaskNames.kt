package app.sync5

import app.authority.SampleCompare
import app.db.ChannelEntity
import app.db.ChannelRepository
import app.player.CatalogViewModel
import app.player.pageChannels
import app.sources.ApiEndpoints
import app.sources.SourceAdapterContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.ConcurrentLinkedQueue

// The members SearchTask reads, under the names the classes hold them.
internal val CatalogViewModel.channelDao get() = channelStore
internal val CatalogViewModel.settings get() = settingsStore
internal val ChannelEntity.id: Long get() = internalId
internal val ChannelEntity.categoryId: String? get() = groupTitle
internal val ChannelEntity.stableKey: String get() = stableChannelKey
internal val app.search.SearchResult.live get() = channels

@Suppress("UNCHECKED_CAST")
internal suspend fun ChannelRepository.findByStableKey(sourceId: String, key: String): ChannelEntity? =
    (queryChannels(sourceId, listOf(key)) as List<ChannelEntity>).firstOrNull()
internal suspend fun ChannelRepository.getById(id: Long): ChannelEntity? = getChannel(id)
/** The channel's position in its category's list as the live page lists it (-1 when it is not there). */
internal suspend fun ChannelRepository.indexInCategory(id: Long, sourceId: String, category: String): Int =
    pageChannels(sourceId, category, Int.MAX_VALUE, 0).indexOfFirst { it.internalId == id }

/** One membership sample (SearchTask's per-source block): the category's live listing under [limiter]. */
internal fun SourceSyncTask(
    limiter: Semaphore, repository: CatalogRepository, categoryId: String, api: ApiEndpoints, context: SourceAdapterContext,
    observations: ConcurrentLinkedQueue<SampleCompare>, bulkCountById: HashMap<String, Int>,
): suspend CoroutineScope.() -> Unit = {
    SyncWorker(limiter, repository, api, context, "get_live_streams", categoryId, repository.liveStats, observations,
        bulkCountById, arrayOf("stream_id", "num")).run()
}
