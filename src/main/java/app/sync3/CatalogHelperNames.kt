package app.sync3

import app.catalog2.SyncFailure
import app.catalog2.SyncSuccess
import app.db.CatalogQueries
import app.db.ContentDao
import app.db.SourceEntity
import app.db.copy
import app.dbutil.performSuspending
import app.statements.SourceStatement
import app.authority.AuthorityStore
import app.authority.BeginResult
import app.authority.CatalogAuthorityProfile
import app.authority.CatalogIngestMetrics
import app.authority.copy
import app.sync4.SourceHealthCache

// The names CatalogHelper.importXtreamCatalog reads on the Xtream sync result, the source row and the content DAO.

fun SyncSuccess.liveCount() = liveChannels
val SyncSuccess.movieCount get() = movies
val SyncSuccess.seriesCount get() = series
val SyncSuccess.liveMembershipCount get() = liveMemberships
val SyncSuccess.status get() = readiness
val SyncSuccess.addedVod get() = newVisibleMovies
val SyncSuccess.addedLive get() = newVisibleSeries
val SyncFailure.activePreserved get() = preservedExisting

val SourceEntity.itemCount get() = channelCount
/** The sources table (schema 19) has no timezone column. */
val SourceEntity.timezone: String? get() = null

/**
 * The row with the import's fields; url and timezone have no column (the URL stays in the secure store). type ("M3U":
 * the import's format) is not the list kind sourceType holds: the kind stays (an AUTHENTICATED_MEDIA list is reloaded,
 * labelled and counted as one by the view model and my_list).
 */
@Suppress("UNUSED_PARAMETER")
fun SourceEntity.copy(
    url: String? = null, type: String = sourceType, updatedAt: Long = this.updatedAt, status: String = importStatus,
    timezone: String? = null, message: String? = lastError, lastDurationMs: Long? = lastImportMs,
    itemCount: Int = channelCount, generation: Long = activeGeneration,
): SourceEntity = copy(updatedAt = updatedAt, importStatus = status, lastError = message,
    lastImportMs = lastDurationMs, channelCount = itemCount, activeGeneration = generation)

/** Every channel of the source (SourceStatement 19 with no group and an empty query). */
suspend fun ContentDao.countChannels(sourceId: String): Int =
    performSuspending(database, true, false, SourceStatement(sourceId, 19)) as Int

/** The source's movies and series not removed. */
suspend fun ContentDao.countMedia(sourceId: String): Int =
    (performSuspending(database, CatalogQueries(sourceId, 24), true, false) as Int) +
        (performSuspending(database, CatalogQueries(sourceId, 20), true, false) as Int)

/** ImportSuccess with its flags at 0 (both booleans as given). */
fun ImportSuccess(sourceId: String, metrics: app.sync4.ImportMetrics, unchangedFastPath: Boolean, fullyRefreshed: Boolean) =
    app.sync4.ImportSuccess(sourceId, metrics, unchangedFastPath, fullyRefreshed, 0)

/** The channel's catalog authority ("M3U", "XTREAM" ...) and its stable key, as pruneLegacyM3uLive reads them. */
val app.db.ChannelEntity.protocol: String get() = catalogAuthority
val app.db.ChannelEntity.channelId: String get() = stableChannelKey

// AuthorityStore and its results under the names importXtreamCatalog uses.
suspend fun AuthorityStore.abandon(profile: CatalogAuthorityProfile, reasonCode: String) = publishRejected(profile, reasonCode)

/** The profile as it enters validation (VALIDATING), before its required kinds are checked. */
suspend fun AuthorityStore.refresh(profile: CatalogAuthorityProfile) = validateSnapshot(profile)

suspend fun AuthorityStore.publish(profile: CatalogAuthorityProfile, live: Boolean, movies: Boolean, series: Boolean, partial: Boolean) =
    publishActive(profile, live, movies, series, partial)

val BeginResult.generation get() = buildingGeneration

val CatalogAuthorityProfile.generation get() = activeCatalogGeneration
val CatalogAuthorityProfile.reason: String get() = reasonCode
val CatalogAuthorityProfile.requiresLive get() = authoritativeLive
val CatalogAuthorityProfile.requiresMovies get() = authoritativeMovies
val CatalogAuthorityProfile.requiresSeries get() = authoritativeSeries

fun CatalogAuthorityProfile.copy(reason: String): CatalogAuthorityProfile = copy(reasonCode = reason)

var CatalogIngestMetrics.newCount: Int
    get() = itemsNew
    set(v) { itemsNew = v }
var CatalogIngestMetrics.writtenCount: Int
    get() = dbRowsWritten
    set(v) { dbRowsWritten = v }

fun SourceHealthCache.invalidate(sourceId: String) = evict(sourceId)
