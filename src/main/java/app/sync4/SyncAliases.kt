package app.sync4

// Names the sync4 files use for classes that stand here under another name.
typealias SyncCoroutine = SpillState
typealias KindCounter = StageCounters
typealias SeriesInfo = StagedSeries
typealias EpisodeRow = SpilledEpisode
typealias EpisodeRow2 = SpilledEpisode
/** A changed channel row and the index of its queued URL (null when only the sort order changed). */
data class SeasonKey(@JvmField val entity: app.db.ChannelEntity, @JvmField val encodedIndex: Int?)
typealias ChannelEntry = LiveNewEntry
typealias VodFavoriteEntity = EpisodeNewKey
typealias ComposeFunctionState = LogoStickyKey
typealias CountResult = SeriesOverlay
typealias MediaDomain = app.sources.StreamType
typealias PlaylistEntry = ParsedChannelRow
typealias EpgStore = app.db.EpgStore
typealias MovieEntity = app.db.MovieEntity
typealias EpisodeEntity = app.db.EpisodeEntity
typealias MediaEntity = app.db.EpisodeEntity
typealias CatalogState = SyncStage
typealias ImportStage = SyncStage
typealias CacheLookup = app.lookup.CacheLookup
typealias CatalogBatchWriter = ContentLoader
typealias CatalogDataStore = ContentLoader
typealias ImportAuditSummary = ImportResult

/** The startup's one-shot adoption of catalog fingerprints (adoptCatalogFingerprints). */
object CatalogFingerprintAdopter {
    suspend fun adopt(context: android.content.Context, database: com.gartatix.player.data.GartatixDatabase) =
        adoptCatalogFingerprints(context, database)
}

/** The import's summary under the name PlaylistStreamLoader reads. */
val ImportResult.summary: ClassificationMetrics get() = metrics

/** CatalogAuthorityProfile's seven-value constructor under the argument names RefreshM3uPlaylist passes. */
fun CatalogAuthorityProfile(
    sourceId: String, authority: app.authority.AuthorityType, catalogState: String, movieMigrationDone: Boolean,
    movieMigrationAt: Long, migrationSource: String, updatedAt: Long,
): app.authority.CatalogAuthorityProfile =
    app.authority.CatalogAuthorityProfile(sourceId, authority, catalogState, movieMigrationDone, movieMigrationAt, migrationSource, updatedAt)
typealias SeriesSyncContext = StageCounters
typealias EpisodeLayout = StagedSeason

/** Changed episode rows written over their stored rows by episodeRowId (StoreDispatchTask's default kind: UPDATE episodes). */
suspend fun app.db.ContentDao.insertIngestRows(rows: List<MediaEntity>) =
    app.epg.ChannelFlows.performSuspending(database, app.db.StoreDispatchTask(this, rows, 7), false, true)
