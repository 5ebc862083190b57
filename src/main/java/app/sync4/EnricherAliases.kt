/*
 * Gives NativeVodMetadataEnricher its own names for fields of the movie, series, episode, source
 * and metadata cache entities, for the endpoint builder and for the HTTP results. Each property
 * reads the underlying field on every access. Each function forwards to one call, and the cache
 * constructor passes its arguments on in the same order. Everything is internal, so only this
 * module sees these names.
 */
package app.sync4

import app.catalog3.FailureWithDetails
import app.catalog3.SuccessBytes
import app.db.EpisodeEntity
import app.db.MovieEntity
import app.db.SeriesEntity
import app.db.SourceEntity
import app.db.VodMetadataCacheEntity
import app.player.core.TypedDelegate
import app.playlist.SourceHeaders
import app.sources.ApiEndpoints

// The names NativeVodMetadataEnricher uses for members that the entities and the HTTP holder carry
// under other names (the player API client is TypedDelegate(10); its small GET is download(url, headers)).

internal val MovieEntity.streamUrlRef: String get() = streamSecretRef
/**
 * Movies and series both read externalSourceId, so providerId is the same field on either entity.
 */
internal val MovieEntity.providerId: String get() = externalSourceId
internal val SeriesEntity.providerId: String get() = externalSourceId
internal val EpisodeEntity.streamUrlRef: String get() = streamSecretRef
internal val SourceEntity.credentialRef: String? get() = secretRef
internal val SourceEntity.kind: String get() = sourceType

/**
 * An extension that forwards to the static withSchemeAndPort; it is not a data-class copy and
 * changes only what that method changes.
 */
internal fun ApiEndpoints.copy(scheme: String, port: Int): ApiEndpoints = ApiEndpoints.withSchemeAndPort(this, scheme, port)
/**
 * Null comes back whenever playerApiUrl returns null for the action and parameters.
 */
internal fun ApiEndpoints.buildPlayerApiUrl(action: String, params: Map<String, String>): String? = playerApiUrl(action, params)

/**
 * A suspending GET that forwards to download with the same URL and headers.
 */
internal suspend fun TypedDelegate.get(url: String, options: SourceHeaders) = download(url, options)
internal val SuccessBytes.body: ByteArray get() = bytes
/**
 * A failure's stage, code and detail read category, httpCode and message, and each may be null.
 */
internal val FailureWithDetails.stage: String? get() = category
internal val FailureWithDetails.code: Int? get() = httpCode
internal val FailureWithDetails.detail: String? get() = message

internal val VodMetadataCacheEntity.contentKind: String get() = mediaKind
internal val VodMetadataCacheEntity.stableId: String get() = mediaStableId
internal val VodMetadataCacheEntity.plot: String? get() = description
internal val VodMetadataCacheEntity.genreCsv: String? get() = genre
/**
 * The rating stays null when the cache row has none; it is not replaced by zero.
 */
internal val VodMetadataCacheEntity.rating10: Float? get() = ratingOutOf10
internal val VodMetadataCacheEntity.trailerKey: String? get() = trailerUrl
internal val VodMetadataCacheEntity.castLine: String? get() = castNames
internal val VodMetadataCacheEntity.directorLine: String? get() = director
internal val VodMetadataCacheEntity.countryLine: String? get() = country
internal val VodMetadataCacheEntity.fetchedAtMs: Long get() = fetchedAt

/** The cache row under the enricher's argument names (same order as the entity's constructor). */
internal fun VodMetadataCacheEntity(
    sourceId: String, contentKind: String, providerContentId: String, stableId: String, title: String?,
    plot: String?, posterUrl: String?, backdropUrl: String?, genreCsv: String?, year: Int?, durationSec: Int?,
    rating10: Float?, trailerKey: String?, seasonCount: Int?, castLine: String?, directorLine: String?,
    countryLine: String?, fetchedAtMs: Long,
): VodMetadataCacheEntity = app.db.VodMetadataCacheEntity(
    sourceId, contentKind, providerContentId, stableId, title, plot, posterUrl, backdropUrl, genreCsv, year,
    durationSec, rating10, trailerKey, seasonCount, castLine, directorLine, countryLine, fetchedAtMs,
)
