package app.sync3

import app.db.ChannelEntity
import app.db.ChannelRepository
import app.db.ProviderCategoryEntity
import app.net.HttpResult
import app.sync5.IngestFunnel

// The names ChannelSyncRepository uses on the capability set, the ingest counters, the channel row and the
// channel/category DAO (app.db.ChannelRepository, db.providerCategoryDao()).

/** Live, movies and series, in the order resolveStatus checks them. */
fun HttpResult.primaryActive() = hasLive()
fun HttpResult.secondaryActive() = hasMovies()
fun HttpResult.tertiaryActive() = hasSeries()

/** Rows that passed normalization (raw -> parsed -> normalized or rejected). */
val IngestFunnel.accepted: Int get() = normalized

val ChannelEntity.id: Long get() = internalId
val ChannelEntity.stableKey: String get() = stableChannelKey
/** The row's content fingerprint (StreamKeys.urlRef). */
val ChannelEntity.urlRef: String get() = contentFingerprint

/** The channel row with the parameter names syncLiveChannels passes (same order as the Java constructor). */
@Suppress("FunctionName")
fun ChannelEntity(
    id: Long, sourceId: String, stableKey: String, tvgId: String?, name: String, normalizedName: String,
    urlFingerprint: String, urlRef: String, streamSecretRef: String, logoUrl: String?, groupTitle: String?,
    sortOrder: Int, searchName: String, contentKind: String, nativeStreamId: String, nativeCategoryId: String,
    containerExtension: String, catalogAuthority: String,
): ChannelEntity = app.db.ChannelEntity(
    id, sourceId, stableKey, tvgId, name, normalizedName, urlFingerprint, urlRef, streamSecretRef, logoUrl,
    groupTitle, sortOrder, searchName, contentKind, nativeStreamId, nativeCategoryId, containerExtension,
    catalogAuthority,
)

/** Clears the source's live native orders, drops rows left with none, then writes [rows] keeping their other orders. */
suspend fun ChannelRepository.replaceLiveCategories(sourceId: String, rows: List<ProviderCategoryEntity>) =
    mergeCategories(sourceId, ArrayList(rows))

/** The same for movie orders. */
suspend fun ChannelRepository.replaceMovieCategories(sourceId: String, rows: List<ProviderCategoryEntity>) =
    mergeChannelIcons(sourceId, ArrayList(rows))

/** The same for series orders. */
suspend fun ChannelRepository.replaceSeriesCategories(sourceId: String, rows: List<ProviderCategoryEntity>) =
    mergeEpgIds(sourceId, ArrayList(rows))

/** INSERT OR REPLACE into provider_categories. */
suspend fun ChannelRepository.insertCategories(rows: List<ProviderCategoryEntity>) = replaceCategories(rows)

@Suppress("UNCHECKED_CAST")
suspend fun ChannelRepository.getChannelsByStableKeys(sourceId: String, keys: List<String>): List<ChannelEntity> =
    queryChannels(sourceId, keys) as List<ChannelEntity>

/** UPDATE channels by internalId (BatchWriteAction step 1, the channel update adapter). */
suspend fun ChannelRepository.updateChannels(rows: List<ChannelEntity>) =
    app.dbutil.performSuspending(database, false, true, app.db.BatchWriteAction(this, rows, 1))

/** INSERT OR REPLACE into channel_category_memberships. */
suspend fun ChannelRepository.insertCategoryMemberships(rows: List<app.db.ChannelCategoryMembershipEntity>) =
    insertMemberships(rows)
