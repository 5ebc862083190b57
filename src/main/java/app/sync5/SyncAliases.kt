/*
 * Gives sync5 code second names for existing types, plus three factory functions that forward to
 * constructors under other parameter names. Each typealias is the same type as its target, so a
 * value passes freely between code that uses either name. XtreamCompatibilityProfile takes
 * monitoredAt as its last named argument but forwards it right after maxConnections, so the
 * constructor receives it in that slot and the arguments after it move down one place.
 * SeasonEntity and ChannelEntity forward every argument, in the order received, to
 * app.db.SeasonEntity and app.db.EpisodeEntity, and ignore the trailing Unit parameter.
 */
package app.sync5

// Names the sync5 files use for classes that stand here under another name.
internal typealias CategoryMapping = CategoryMapper
/**
 * Only an alias, not a wrapper: CategoryNameStatus and NameStatus are one type with the same
 * members and instances.
 */
typealias CategoryNameStatus = NameStatus
typealias CategorySection = ContentKind
/**
 * BulkResult is what RawStreamTask returns, and what CatalogReady.mode and the profile's three
 * bulk-result arguments hold, so a value typed CacheValidators fits anywhere those fit.
 */
typealias CacheValidators = BulkResult
/**
 * Under this name sits the type whose acquireActionPermit and recordActionFailure gate each
 * request that SmallResponseFetcher and RawStreamTask make.
 */
typealias XtreamCatalogSync = CatalogRepository
/**
 * RecoveryOutcome is the result type of ImportDetailClient.importSeries.
 */
typealias CatalogState = RecoveryOutcome
typealias CategoryList = NormalizedHierarchy
/**
 * CanonicalCategory is the value type of CategoryFanOut's categoryMap, whose keys are the category
 * ids it fetches.
 */
typealias CategoryEntry = CanonicalCategory

/** The compatibility profile as CatalogRepository.snapshot names its fields. */
fun XtreamCompatibilityProfile(
    sourceId: String, providerType: String, engine: Boolean, supportsLive: Boolean, supportsMovies: Boolean,
    supportsSeries: Boolean, liveCatsReliable: Boolean, moviesCatsReliable: Boolean, seriesCatsReliable: Boolean,
    liveBulkResult: BulkResult, movieBulkResult: BulkResult, seriesBulkResult: BulkResult, bulkLiveReliable: Boolean,
    bulkMoviesReliable: Boolean, bulkSeriesReliable: Boolean, liveTruncationStreak: Int, moviesTruncationStreak: Int,
    seriesTruncationStreak: Int, lastResultKind: String?, exposesNumericIds: Boolean, maxConnections: Int?,
    stableEnoughForCaching: Boolean, bulkCategoryAssignmentReliableLive: Boolean,
    categoryEnumerationRequiredForMembershipsLive: Boolean, liveMembershipValidated: Boolean,
    bulkCategoryAssignmentReliableMovies: Boolean, categoryEnumerationRequiredForMembershipsMovies: Boolean,
    moviesMembershipValidated: Boolean, bulkCategoryAssignmentReliableSeries: Boolean,
    categoryEnumerationRequiredForMembershipsSeries: Boolean, seriesMembershipValidated: Boolean,
    m3uComplementarityStatus: String, lastMembershipValidatedAt: Long, monitoredAt: Long,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): XtreamCompatibilityProfile = XtreamCompatibilityProfile(
    sourceId, providerType, engine, supportsLive, supportsMovies, supportsSeries, liveCatsReliable, moviesCatsReliable,
    seriesCatsReliable, liveBulkResult, movieBulkResult, seriesBulkResult, bulkLiveReliable, bulkMoviesReliable,
    bulkSeriesReliable, liveTruncationStreak, moviesTruncationStreak, seriesTruncationStreak, lastResultKind,
    exposesNumericIds, maxConnections, monitoredAt, stableEnoughForCaching, bulkCategoryAssignmentReliableLive,
    categoryEnumerationRequiredForMembershipsLive, liveMembershipValidated, bulkCategoryAssignmentReliableMovies,
    categoryEnumerationRequiredForMembershipsMovies, moviesMembershipValidated, bulkCategoryAssignmentReliableSeries,
    categoryEnumerationRequiredForMembershipsSeries, seriesMembershipValidated, m3uComplementarityStatus,
    lastMembershipValidatedAt,
)

/** SeasonEntity's constructor under the argument names SeasonEpisodeSync passes (seriesRowId there is the row's generation). */
fun SeasonEntity(seasonNumber: Int, seriesId: Long, seriesRowId: Long, sourceId: String, seriesStableId: String, stableId: String,
    displayTitle: String?, contentFingerprint: String?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): app.db.SeasonEntity =
    app.db.SeasonEntity(seasonNumber, seriesId, seriesRowId, sourceId, seriesStableId, stableId, displayTitle, contentFingerprint)

/** The episode row SeasonEpisodeSync builds under the name ChannelEntity: EpisodeEntity's masked constructor. */
fun ChannelEntity(sourceRowId: String, seasonRowId: Long, channelGroupId: String, seasonNumber: Int, episodeNumber: Int, stableId: String,
    externalId: String, displayTitle: String?, description: String?, durationSec: Int?, artworkUrl: String?, fileLocationSecretRef: String,
    contentFingerprint: String?, sortOrder: Int, seriesId: Long, firstSeenAt: Long, syncGeneration: Int,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit): app.db.EpisodeEntity =
    app.db.EpisodeEntity(sourceRowId, seasonRowId, channelGroupId, seasonNumber, episodeNumber, stableId, externalId, displayTitle, description,
        durationSec, artworkUrl, fileLocationSecretRef, contentFingerprint, sortOrder, seriesId, firstSeenAt, syncGeneration)
