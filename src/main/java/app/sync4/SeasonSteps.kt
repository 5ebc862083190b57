package app.sync4

import kotlin.jvm.internal.Ref

/** syncSeasons' first transaction: the season rows not known yet (buildSeasons), their ids into seasonIds by season key. */
@Suppress("UNCHECKED_CAST")
class SeasonFetchStep(
    private val pending: List<Map.Entry<String, Any?>>, private val writer: CatalogBatchWriter, private val seasonIds: HashMap<String, Any?>,
    private val knownSeasonKeys: HashSet<String>, private val seriesIds: HashMap<String, Any?>, private val sourceId: String, private val importedAt: Long,
) : suspend () -> Unit {
    override suspend fun invoke() = buildSeasons(pending as List<Map.Entry<String, StagedSeason>>, writer, seasonIds as HashMap<String, Long>,
        knownSeasonKeys, seriesIds as HashMap<String, Long>, sourceId, importedAt)
}

/** syncSeasons' second transaction: the episode rows under their seasons (buildEpisodes), with their stream secret refs. */
@Suppress("UNCHECKED_CAST")
class SeasonSaveStep(
    private val episodes: List<EpisodeRow>, private val seasonIds: HashMap<String, Any?>, private val sourceId: String, private val secretRefs: List<Any?>,
    private val importedAt: Long, private val generation: Long, private val written: Ref.IntRef, private val writer: CatalogBatchWriter,
) : suspend () -> Unit {
    override suspend fun invoke() = buildEpisodes(episodes, seasonIds as HashMap<String, Long>, sourceId, secretRefs as List<String?>, importedAt,
        generation, written, writer)
}
