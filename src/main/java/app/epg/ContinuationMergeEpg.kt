package app.epg

/**
 * The guide's generation swap, run inside the import's transaction: the source's meta row takes the
 * new generation with its channel and programme counts, so readers switch to it at once; the
 * older generations' rows are pruned after it (EpgRefreshJob).
 */
class ContinuationMergeEpg(
    private val repository: AppRepository,
    private val sourceId: String,
    private val generation: Long,
    private val channelCount: Int,
    private val programCount: Int,
) : suspend () -> Unit {
    // M3uPlaylistLoader writes the meta row: EPG and LIVE capabilities, the generation, its counts and the refresh time.
    override suspend fun invoke() = M3uPlaylistLoader(repository, sourceId, generation, channelCount, programCount).load()
}
