// Factories that take the named arguments Kotlin callers pass to these Java data classes.
package app.sync4

import app.db.SeasonEntity

/** ParsedChannelRow built with the constructor's parameter names (Kotlin callers name their arguments). */
fun ParsedChannelRow(sortOrder: Int, externalKey: String?, tvgId: String?, name: String?, normalizedName: String?, streamUrl: String?, logoUrl: String?, groupTitle: String?, nativeStreamId: String?, nativeCategoryId: String?, containerExtension: String?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): ParsedChannelRow = ParsedChannelRow(sortOrder, externalKey, tvgId, name, normalizedName, streamUrl, logoUrl, groupTitle, nativeStreamId, nativeCategoryId, containerExtension)
fun ParsedChannelRow.copy(sortOrder: Int = this.sortOrder, externalKey: String? = this.externalKey, tvgId: String? = this.tvgId, name: String? = this.name, normalizedName: String? = this.normalizedName, streamUrl: String? = this.streamUrl, logoUrl: String? = this.logoUrl, groupTitle: String? = this.groupTitle, nativeStreamId: String? = this.nativeStreamId, nativeCategoryId: String? = this.nativeCategoryId, containerExtension: String? = this.containerExtension): ParsedChannelRow = ParsedChannelRow(sortOrder, externalKey, tvgId, name, normalizedName, streamUrl, logoUrl, groupTitle, nativeStreamId, nativeCategoryId, containerExtension)

/** SampleResult built with the constructor's parameter names (Kotlin callers name their arguments). */
fun SampleResult(stage: String?, hasSynopsis: Boolean, hasRating: Boolean, hasBackdrop: Boolean, hasYear: Boolean, hasDuration: Boolean, hasGenre: Boolean, hasTrailer: Boolean, cacheWritten: Boolean, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): SampleResult = SampleResult(stage, hasSynopsis, hasRating, hasBackdrop, hasYear, hasDuration, hasGenre, hasTrailer, cacheWritten)

/** UserStateSnapshot built with the names ImportSupport.countSummary passes (the constructor's order: favorites, progress rows, episode progress, series favorites, movie favorites). */
fun UserStateSnapshot(favorites: Int, playbackProgress: Int, episodeProgress: Int, seriesFavorites: Int, movieFavorites: Int, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): UserStateSnapshot =
    UserStateSnapshot(favorites, playbackProgress, episodeProgress, seriesFavorites, movieFavorites)

/** A parsed `native_loc:<kind>:<streamId>[:<ext>]` locator (ImportSupport.resolvePlayback). */
data class NativeLocation(val type: ContentType, val streamId: String, val extension: String)

fun logStage(name: SyncStage, success: Boolean, episodesIndexed: Int) = ImportSupport.logStage(name, success, 0L, null, episodesIndexed, null)

/** SeasonEntity under the argument names the deep index, EpisodeSyncer and CatalogBatchWriter pass. */
fun SeasonEntity(stableId: String, seriesStableId: String, seriesRowId: Long, seasonNumber: Int, name: String, sourceId: String, contentFingerprint: String, generation: Long, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): SeasonEntity =
    SeasonEntity(seasonNumber, seriesRowId, generation, sourceId, seriesStableId, stableId, name, contentFingerprint)

fun SeasonEntity(seasonNumber: Int, seriesRowId: Long, lastImportMs: Long, playlistId: String, seriesStableId: String, stableId: String, title: String, sortKey: String, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): SeasonEntity =
    SeasonEntity(seasonNumber, seriesRowId, lastImportMs, playlistId, seriesStableId, stableId, title, sortKey)

fun SeasonEntity(sourceId: String, parentSeriesStableId: String, seasonNumber: Int, title: String, seriesId: Long, generation: Long, stableId: String, groupKey: String, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): SeasonEntity =
    SeasonEntity(seasonNumber, seriesId, generation, sourceId, parentSeriesStableId, stableId, title, groupKey)

/** EpisodeEntity's masked constructor under the argument names VodCategoryLinker passes (the season row id as seriesId, the secret ref as contentFingerprint). */
fun EpisodeEntity(sourceId: String, seriesId: Long, seriesStableId: String, seasonNum: Int, episodeNum: Int, stableId: String, externalId: String,
    title: String, titleNormalized: String?, streamUrl: Int?, poster: String?, contentFingerprint: String?, episodeFingerprint: String,
    displayOrder: Int, addedAt: Long, updatedAt: Long, lastSeenSync: Int, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): EpisodeEntity =
    EpisodeEntity(sourceId, seriesId, seriesStableId, seasonNum, episodeNum, stableId, externalId, title, titleNormalized, streamUrl, poster,
        contentFingerprint, episodeFingerprint, displayOrder, addedAt, updatedAt, lastSeenSync)

/** SpilledEpisode's group title, which VodCategoryLinker reads as rawEntry. */
val SpilledEpisode.rawEntry: String? get() = groupTitle

/** StagedSeason's fields under the names SeasonBuilder reads. */
val StagedSeason.seriesStableId: String get() = seriesStable
val StagedSeason.seasonNumber: Int get() = seasonNum
val StagedSeason.seriesKey: String get() = norm

/** A spilled episode's series key, as EpisodeBuilder reads it. */
val SpilledEpisode.seriesId: String get() = seriesStable

/** SeriesEntity's masked constructor under the argument names the batch writer's cacheSeries passes. */
fun SeriesEntity(parentSeriesStableId: String, title: String, normalizedTitle: String, sortTitle: String, posterUrl: String?, sourceId: String,
    categoryName: String?, categoryId: String?, groupKey: String, sortOrder: Int, generation: Long, addedAtEpoch: Long, updatedAtEpoch: Long?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit): app.db.SeriesEntity =
    app.db.SeriesEntity(sourceId, parentSeriesStableId, parentSeriesStableId, title, normalizedTitle, posterUrl, null, categoryName, groupKey,
        sortOrder, generation, addedAtEpoch, normalizedTitle, 0)

/** ChannelEntity's masked constructor under the argument names insertEntryBatches passes (epgFp holds the stream's secret ref). */
fun ChannelEntity(playlistId: String, streamId: String, epgChannelId: String?, title: String, streamNorm: String, streamFp: String, contentFp: String,
    epgFp: String, logoUrl: String?, groupTitle: String?, orderIndex: Int, contentType: String, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): app.db.ChannelEntity =
    app.db.ChannelEntity(0L, playlistId, streamId, epgChannelId, title, streamNorm, streamFp, contentFp, epgFp, logoUrl, groupTitle, orderIndex, contentType, 0)
