package app.db

/** Runs one of four repository operations for a source, selected by [variant]. */
class SourceSyncContinuation(
    val repository: ChannelRepository,
    val sourceId: String,
    val items: ArrayList<Any>,
    val variant: Int,
) {
    suspend fun invokeSuspend() {
        // Only variant 0 passes a count, 1000; any variant above 2 runs the EPG id merge.
        when (variant) {
            0 -> ChannelRepository.reassignChannels(repository, sourceId, items, 1000)
            1 -> ChannelRepository.mergeCategories(repository, sourceId, items)
            2 -> ChannelRepository.mergeChannelIcons(repository, sourceId, items)
            else -> ChannelRepository.mergeEpgIds(repository, sourceId, items)
        }
    }
}
