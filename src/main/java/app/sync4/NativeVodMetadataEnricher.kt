/*
 * Enriches movie and series records with provider metadata. It works out candidate API endpoints
 * from the item's stored stream URL and its source's credentials, calls get_vod_info or
 * get_series_info, and maps the JSON into a VodMetadataCacheEntity. That entity is upserted into
 * the cache, and raw SQL then fills only the empty columns of the movies, series and episodes
 * tables. Work for one source/stable id pair is serialized through a Mutex from inFlight. A cache
 * row younger than seven days with a non-null castLine skips the network entirely. The lastError
 * field is shared by all calls and holds the newest failure code, and the summary helpers turn
 * cache rows into CountResult overlays.
 */
package app.sync4

import app.db.copy
import android.content.Context
import app.db.MovieEntity
import app.db.SeriesEntity
import app.db.VodMetadataCacheEntity
import app.endpoints.EndpointResolver
import app.catalog3.FailureWithDetails as FetchFailure
import app.catalog3.SuccessBytes as FetchSuccess
import app.log.RedactingLog
import app.player.core.TypedDelegate as PlayerHttpClient
import app.playlist.SourceHeaders as RequestOptions
import app.sources.ApiEndpoints
import app.sources.SourceCredentials
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import secret.store.ApiSuccess
import secret.store.SecureStore
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches plot/poster/backdrop from the player API (get_vod_info / get_series_info)
 * using the source the library item came from. Results are cached locally; fills empty Movie/Series
 * fields. Single job per title at a time via [inFlight].
 */
object NativeVodMetadataEnricher {

    /** Last attempt failure reason. */
    @Volatile
    var lastError: String? = null
        /**
         * Only this object writes it. Failure paths store short codes such as NO_ENDPOINTS or
         * PROVIDER_<stage>, and a successful enrichMovie resets it to null. Because every title
         * shares it, under concurrent calls it shows whichever call wrote last.
         */
        private set

    /** One lock per source id + stable id, so a title is enriched only once at a time. */
    val inFlight = ConcurrentHashMap<String, Mutex>()

    /**
     * The single client behind every requestInfo call; requestInfo runs its calls on
     * Dispatchers.IO.
     */
    val httpClient = PlayerHttpClient(10)

    /** MetadataProbe's call: the movie's enriched overlay, an empty one when none was found (as fetchSeriesSource). */
    suspend fun fetchMovieSource(context: Context, movie: MovieEntity): CountResult = loadMovieSummary(context, movie) ?: CountResult()

    /**
     * Returns the cached row when it is fresh. Otherwise it collects endpoints and candidate ids,
     * tries them in order, stores the parsed entity and fills the movie's empty columns. Any skip
     * or exception yields null with lastError set.
     */
    suspend fun enrichMovie(context: Context, movie: MovieEntity): VodMetadataCacheEntity? {
        val jobKey = "${movie.sourceId}:${movie.stableId}"
        // Kotlin's getOrPut on a ConcurrentMap goes through putIfAbsent, so concurrent callers for
        // the same key get the same Mutex.
        val mutex = inFlight.getOrPut(jobKey) { Mutex() }
        return mutex.withLock {
            try {
                val db = GartatixDatabase.getInstance(context)
                val existing = db.getVodDao().find(movie.sourceId, "MOVIE", movie.stableId)
                // Rows written by this object always carry a non-null castLine (orEmpty below). A
                // row is therefore refetched only when it is older than seven days or when its
                // castLine is null.
                if (existing != null && !isStale(existing.fetchedAtMs) && existing.castLine != null) {
                    return@withLock existing
                }
                // Null when SecureStore does not return ApiSuccess. In that case only the source's
                // credential endpoints are tried.
                val playUrl = resolveStreamUrl(context, movie)
                // The endpoint parsed from the stream URL comes first, so the host that actually
                // serves the stream is queried before the credential-derived variants.
                val endpoints = collectEndpointAddresses(context, movie.sourceId, playUrl)
                if (endpoints.isEmpty()) {
                    lastError = "NO_ENDPOINTS"
                    RedactingLog.logInfo("NativeVodMetadataEnricher movie skip no endpoints")
                    return@withLock null
                }
                // The id parsed from the stream URL comes before the stored providerId, and
                // duplicates collapse.
                val candidateIds = collectCandidateIds(context, movie)
                if (candidateIds.isEmpty()) {
                    lastError = "NO_PROVIDER_CONTENT_ID"
                    RedactingLog.logInfo("NativeVodMetadataEnricher movie skip no providerId")
                    return@withLock null
                }
                var info: JSONObject? = null
                var usedPid: String? = null
                // Latest non-null response wins; stop at the first endpoint that answered at all.
                requestLoop@ for (ep in endpoints) {
                    for (pid in candidateIds) {
                        // A null response means a failed request, an empty body or unparsable
                        // JSON, and moves on to the next id. requestInfo has already set lastError
                        // by then.
                        val resp = requestInfo(ep, "get_vod_info", mapOf("vod_id" to pid)) ?: continue
                        info = resp
                        usedPid = pid
                        // Example: with endpoints A and B and ids 123 and 456, A/123 returns JSON
                        // without plot, images, rating or genre, so 456 is also tried on A. If
                        // A/456 fails, info stays as 123's response, the outer loop stops, and B
                        // is never contacted.
                        if (hasMetadataFields(resp)) break
                    }
                    if (info != null) break@requestLoop
                }
                // usedPid is assigned together with info, so both are null only when no
                // endpoint/id pair produced JSON. An error code already set by requestInfo is
                // kept.
                if (info == null || usedPid == null) {
                    if (lastError == null) lastError = "PROVIDER_REQUEST_EMPTY"
                    RedactingLog.logInfo("NativeVodMetadataEnricher movie skip empty info")
                    return@withLock null
                }
                if (!hasMetadataFields(info)) {
                    lastError = "PROVIDER_NO_METADATA_FIELDS"
                }
                // Responses may nest the details under "info" or put them at the top level;
                // movie_data is a secondary source for most fields.
                val inner = info.optJSONObject("info") ?: info
                val movieData = info.optJSONObject("movie_data")
                // Each field takes the first usable value. For example, releasedate "2019-05-03"
                // gives year 2019, duration "01:45:30" gives 6330 seconds, and rating "3.5" gives
                // 7.0. Cast, director and country are stored as empty strings rather than null.
                val entity = VodMetadataCacheEntity(
                    sourceId = movie.sourceId,
                    contentKind = "MOVIE",
                    providerContentId = usedPid,
                    stableId = movie.stableId,
                    title = inner.optString("name").takeIf { it.isNotBlank() }
                        ?: movieData?.optString("name")?.takeIf { it.isNotBlank() },
                    plot = firstNonBlank(
                        inner.optString("plot"),
                        inner.optString("description"),
                        movieData?.optString("plot"),
                    ),
                    posterUrl = firstNonBlank(
                        inner.optString("movie_image"),
                        inner.optString("cover_big"),
                        movieData?.optString("stream_icon"),
                    ),
                    backdropUrl = firstBackdrop(inner) ?: firstBackdrop(movieData),
                    genreCsv = firstNonBlank(inner.optString("genre"), movieData?.optString("genre")),
                    year = parseYear(inner.optString("releasedate").ifBlank { inner.optString("releaseDate") })
                        ?: inner.optString("year").toIntOrNull()
                        ?: movieData?.optString("year")?.toIntOrNull(),
                    durationSec = inner.optString("duration_secs").toIntOrNull()
                        ?: parseDuration(inner.optString("duration"))
                        ?: movieData?.optString("duration_secs")?.toIntOrNull(),
                    rating10 = parseRating(inner.optString("rating").ifBlank { inner.optString("") }),
                    trailerKey = firstNonBlank(
                        inner.optString("youtube_trailer"),
                        inner.optString("trailer"),
                    ),
                    seasonCount = null,
                    castLine = extractCast(inner).orEmpty(),
                    directorLine = firstNonBlank(
                        inner.optString("director"),
                        movieData?.optString("director"),
                    ).orEmpty(),
                    countryLine = firstNonBlank(
                        inner.optString("country"),
                        movieData?.optString("country"),
                    ).orEmpty(),
                    fetchedAtMs = System.currentTimeMillis(),
                )
                // The cache row is written before the movies table, so a failure in updateMovie
                // still leaves the fetched metadata cached.
                db.getVodDao().upsert(entity)
                // Only empty description, image, year and duration columns are filled; values
                // already present are never overwritten.
                updateMovie(db, movie, entity)
                lastError = null
                // Only the first 12 characters of the stable id are logged.
                RedactingLog.logInfo("NativeVodMetadataEnricher movie ok sid=${movie.stableId.take(12)}" + "")
                return@withLock entity
            } catch (e: Throwable) {
                // Every Throwable is caught here, so callers only ever see null plus an
                // EXCEPTION_<class> code.
                lastError = "EXCEPTION_${e.javaClass.simpleName}"
                RedactingLog.logWarning("NativeVodMetadataEnricher movie fail: ${e.javaClass.simpleName}")
                return@withLock null
            } finally {
                // Runs on every exit path and drops the key so the map does not grow. A later call
                // creates a new Mutex.
                inFlight.remove(jobKey)
            }
        }
    }

    /**
     * Follows the same flow as enrichMovie, with three differences: it uses only the numeric
     * stored providerId, keeps the first parsed response from any endpoint, and also fills episode
     * rows. It does not clear lastError on success.
     */
    suspend fun enrichSeries(context: Context, series: SeriesEntity): VodMetadataCacheEntity? {
        val jobKey = "${series.sourceId}:${series.stableId}"
        val mutex = inFlight.getOrPut(jobKey) { Mutex() }
        return mutex.withLock {
            try {
                val db = GartatixDatabase.getInstance(context)
                val existing = db.getVodDao().find(series.sourceId, "SERIES", series.stableId)
                if (existing != null && !isStale(existing.fetchedAtMs) && existing.castLine != null) {
                    return@withLock existing
                }
                // An episode's stream URL carries the provider host/credentials: season 1 first, else the first season.
                val seriesDao = db.getSeriesDao()
                // When season 1 has no episodes, the first season returned by seasonsOf is used
                // instead.
                val episode = seriesDao.episodesOfSeason(series.stableId, 1).firstOrNull()
                    ?: seriesDao.seasonsOf(series.stableId).firstOrNull()?.let { season ->
                        seriesDao.episodesOfSeason(series.stableId, season.seasonNumber).firstOrNull()
                    }
                // Null when the series has no episodes or the secure read fails. Endpoints then
                // come from the source credentials alone.
                val streamUrl = episode?.let { ep ->
                    val result = SecureStore(context).read(ep.streamUrlRef)
                    if (result is ApiSuccess) result.value else null
                }
                val endpoints = collectEndpointAddresses(context, series.sourceId, streamUrl)
                if (endpoints.isEmpty()) {
                    lastError = "NO_ENDPOINTS"
                    return@withLock null
                }
                // A non-numeric or blank providerId stops here. No id is parsed from the episode
                // URL.
                val providerSid = numericProviderId(series)
                if (providerSid == null) {
                    lastError = "NO_PROVIDER_CONTENT_ID"
                    return@withLock null
                }
                var info: JSONObject? = null
                // The first endpoint that yields parsable JSON wins, even when that JSON has no
                // metadata fields.
                for (ep in endpoints) {
                    info = requestInfo(ep, "get_series_info", mapOf("series_id" to providerSid))
                    if (info != null) break
                }
                // lastError is not updated here, so the code from the last failed requestInfo
                // stays.
                if (info == null) {
                    return@withLock null
                }
                val inner = info.optJSONObject("info") ?: info
                val episodes = info.optJSONObject("episodes")
                // This is the number of keys in the "episodes" object; for example,
                // {"1":[…],"2":[…]} gives 2. season_count is read only when "episodes" is absent.
                // A count of 0 becomes null further down.
                val seasonCount = episodes?.keys()?.asSequence()?.count()
                    ?: inner.optString("season_count").toIntOrNull()
                val entity = VodMetadataCacheEntity(
                    sourceId = series.sourceId,
                    contentKind = "SERIES",
                    providerContentId = providerSid,
                    stableId = series.stableId,
                    title = inner.optString("name").takeIf { it.isNotBlank() },
                    plot = firstNonBlank(inner.optString("plot"), inner.optString("description")),
                    posterUrl = firstNonBlank(inner.optString("cover"), inner.optString("movie_image")),
                    backdropUrl = firstBackdrop(inner),
                    genreCsv = inner.optString("genre").takeIf { it.isNotBlank() },
                    year = parseYear(inner.optString("releaseDate").ifBlank { inner.optString("releasedate") })
                        ?: inner.optString("year").toIntOrNull(),
                    durationSec = null,
                    rating10 = parseRating(inner.optString("rating")),
                    trailerKey = firstNonBlank(inner.optString("youtube_trailer"), inner.optString("trailer")),
                    seasonCount = seasonCount?.takeIf { it > 0 },
                    castLine = extractCast(inner).orEmpty(),
                    directorLine = firstNonBlank(inner.optString("director")).orEmpty(),
                    countryLine = firstNonBlank(inner.optString("country")).orEmpty(),
                    fetchedAtMs = System.currentTimeMillis(),
                )
                db.getVodDao().upsert(entity)
                // Each value is bound twice: once to test that it is non-empty and once as the
                // assigned value. A null plot or image binds '' and leaves the column unchanged.
                db.openHelper.writableDatabase.execSQL(
                    """UPDATE series SET
  description = CASE WHEN (description IS NULL OR description = '') AND ? != '' THEN ? ELSE description END,
  backdropUrl = CASE WHEN (backdropUrl IS NULL OR backdropUrl = '') AND ? != '' THEN ? ELSE backdropUrl END,
  posterUrl = CASE WHEN (posterUrl IS NULL OR posterUrl = '') AND ? != '' THEN ? ELSE posterUrl END
WHERE sourceId = ? AND stableId = ?""",
                    arrayOf(
                        entity.plot.orEmpty(), entity.plot.orEmpty(),
                        entity.backdropUrl.orEmpty(), entity.backdropUrl.orEmpty(),
                        entity.posterUrl.orEmpty(), entity.posterUrl.orEmpty(),
                        series.sourceId, series.stableId,
                    ),
                )
                // Runs after the series row update, using the same response that was parsed above.
                saveEpisodes(db, series, info)
                RedactingLog.logInfo("NativeVodMetadataEnricher series ok sid=${series.stableId.take(12)}" + "")
                return@withLock entity
            } catch (e: Throwable) {
                RedactingLog.logWarning("NativeVodMetadataEnricher series fail: ${e.javaClass.simpleName}")
                return@withLock null
            } finally {
                inFlight.remove(jobKey)
            }
        }
    }

    /**
     * Prefers the id taken from the stream URL over the stored providerId.
     */
    suspend fun firstCandidateId(context: Context, movie: MovieEntity): String? =
        collectCandidateIds(context, movie).firstOrNull()

    /**
     * The limit is 7 days, which is 604,800,000 ms. A timestamp in the future gives a negative
     * difference and never counts as stale.
     */
    fun isStale(ms: Long): Boolean =
        System.currentTimeMillis() - ms > 7L * 24 * 60 * 60 * 1000L

    fun clearLastError() {
        lastError = null
    }

    /**
     * Any result other than ApiSuccess becomes null.
     */
    suspend fun resolveStreamUrl(context: Context, movie: MovieEntity): String? {
        val result = SecureStore(context).read(movie.streamUrlRef)
        return if (result is ApiSuccess) result.value else null
    }

    /**
     * Builds the ordered, deduplicated list of numeric ids to query. For example, a path like
     * /movie/x/y/12345.mkv has "movie" at index 0 and four segments, so parts[3] minus its
     * extension gives "12345". If the stored providerId is also "12345", the list holds one entry.
     */
    suspend fun collectCandidateIds(context: Context, movie: MovieEntity): List<String> {
        val ids = linkedSetOf<String>()
        // With no URL the empty string parses to an empty path and no query, so only the stored
        // providerId can contribute.
        val secret = resolveStreamUrl(context, movie) ?: ""
        var fromUrl: String? = null
        try {
            val path = URI(secret).path
            if (path != null) {
                val parts = path.trim('/').split(*charArrayOf('/')).filter { !it.isBlank() }
                val idx = parts.indexOfFirst { it.equals("movie", ignoreCase = true) }
                // The segment three places after "movie" is used only when it is all digits once
                // the extension is removed.
                val byIndex = if (idx >= 0 && parts.size > idx + 3) {
                    parts[idx + 3].substringBefore('.').takeIf { it.isNotEmpty() && it.all { c -> c.isDigit() } }
                } else {
                    null
                }
                // Fallback: a last segment of at least three digits. It counts only when something
                // follows "movie" or the path has at least three segments; for example,
                // /a/b/4567.ts gives 4567.
                val lastDigits = parts.lastOrNull()?.substringBefore('.')
                    ?.takeIf { it.length >= 3 && it.all { c -> c.isDigit() } }
                fromUrl = byIndex
                    ?: lastDigits?.takeIf { (idx >= 0 && parts.size > idx + 1) || parts.size >= 3 }
                    ?: run {
                        val query = URI(secret).query ?: ""
                        if (query.isBlank()) {
                            null
                        } else {
                            val params = query.split(*charArrayOf('&')).mapNotNull { pair ->
                                val eq = pair.indexOf('=')
                                // Pairs without '=' or with an empty name are dropped. Names are
                                // lowercased and values are taken as written, without URL
                                // decoding.
                                if (eq <= 0) null
                                else pair.substring(0, eq).lowercase(Locale.ROOT) to pair.substring(eq + 1)
                            }.toMap()
                            // The first key in list order whose value is non-empty and all digits
                            // wins. For example, a query of stream_id=987 gives "987".
                            listOf("", "movie_id", "stream_id", "", "stream").firstNotNullOfOrNull { key ->
                                params[key]?.takeIf { it.isNotEmpty() && it.all { c -> c.isDigit() } }
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            // Unparseable stream URL: only the stored provider id is used.
        }
        fromUrl?.let { ids.add(it) }
        // The stored providerId is added only when it is all digits after trimming. The linked set
        // keeps the URL id in front.
        movie.providerId.trim().takeIf { it.isNotBlank() && it.all { c -> c.isDigit() } }?.let { ids.add(it) }
        return ids.toList()
    }

    /**
     * Returns endpoints in trial order: the stream URL endpoint, then the credential URL endpoint,
     * then the resolver base. The base is followed by copies of it as https:443, as http:80 and as
     * https on its own port, and last comes the stream host with the base credentials. The
     * LinkedHashSet drops entries that ApiEndpoints equality treats as the same.
     */
    suspend fun collectEndpointAddresses(
        context: Context,
        sourceId: String,
        urlHint: String?,
    ): List<ApiEndpoints> {
        val out = linkedSetOf<ApiEndpoints>()
        urlHint?.let { EndpointResolver.fromUrl(it)?.let(out::add) }
        // An unknown source or a missing credentialRef leaves only the stream URL endpoint, if one
        // was parsed.
        val source = GartatixDatabase.getInstance(context).getSourceDao().findById(sourceId)
            ?: return out.toList()
        val credentialRef = source.credentialRef ?: return out.toList()
        val result = SecureStore(context).read(credentialRef)
        if (result is ApiSuccess) {
            val credentialUrl = result.value
            EndpointResolver.fromUrl(credentialUrl)?.let(out::add)
            val base = EndpointResolver.fromSource(SourceCredentials(sourceId, source.kind, credentialUrl, null, null))
            if (base != null) {
                out.add(base)
                out.add(base.copy(scheme = "https", port = 443))
                out.add(base.copy(scheme = "http", port = 80))
                // The https variant on the base port is added only when that port is positive.
                if (base.port > 0) {
                    out.add(base.copy(scheme = "https", port = base.port))
                }
                if (urlHint != null) {
                    // Also try the host of the stream URL with the source's credentials.
                    runCatching {
                        val uri = URI(urlHint)
                        val host = uri.host
                        if (host != null && !host.isBlank()) {
                            // An explicit port is used as given; otherwise an https scheme gives
                            // 443 and anything else gives 80.
                            val port = when {
                                uri.port > 0 -> uri.port
                                uri.scheme.equals("https", ignoreCase = true) -> 443
                                else -> 80
                            }
                            // Combines the stream URL's host and scheme with the base's username
                            // and password. The scheme falls back to the base's when the URL has
                            // none.
                            out.add(ApiEndpoints(port, uri.scheme ?: base.scheme, host, base.username, base.password))
                        }
                    }
                }
            }
        }
        return out.toList()
    }

    /**
     * Builds the player API URL for the action, fetches it and parses the body. The result is null
     * on a URL build failure, an empty body, unparsable JSON, a fetch failure or any other result
     * type, and each of these except the last sets its own lastError code.
     */
    suspend fun requestInfo(endpoint: ApiEndpoints, action: String, params: Map<String, String>): JSONObject? {
        val url = endpoint.buildPlayerApiUrl(action, params)
        if (url == null) {
            lastError = "NO_PLAYER_API_URL"
            return null
        }
        val options = RequestOptions()
        // The blocking HTTP call is moved to the IO dispatcher.
        val result = withContext(Dispatchers.IO) { httpClient.get(url, options) }
        return when (result) {
            is FetchSuccess -> {
                val body = String(result.body, StandardCharsets.UTF_8)
                if (body.isBlank()) {
                    lastError = "PROVIDER_EMPTY_BODY"
                    return null
                }
                val parsed = runCatching {
                    // A top-level JSON array is wrapped as {"items":[…]} so callers always get a
                    // JSONObject. Such a wrapper has none of the fields that hasMetadataFields
                    // looks for.
                    if (body.trimStart().startsWith("[")) {
                        JSONObject().put("items", JSONArray(body))
                    } else {
                        JSONObject(body)
                    }
                }.getOrNull()
                if (parsed == null) {
                    lastError = "PROVIDER_PARSE_FAIL"
                    RedactingLog.logInfo("NativeVodMetadataEnricher parse fail action=$action")
                }
                parsed
            }
            is FetchFailure -> {
                // The failure stage becomes part of the code, for example PROVIDER_<stage>. Code
                // and detail are logged along with it.
                lastError = "PROVIDER_" + result.stage
                val stage = lastError
                RedactingLog.logInfo(
                    "NativeVodMetadataEnricher http fail action=$action stage=$stage code=${result.code}" + "" +
                        result.detail,
                )
                null
            }
            else -> null
        }
    }

    /**
     * True when any of plot, description, images, backdrop, rating or genre is non-blank. A
     * response carrying only name or year counts as empty.
     */
    fun hasMetadataFields(info: JSONObject): Boolean {
        val inner = info.optJSONObject("info") ?: info
        val movieData = info.optJSONObject("movie_data")
        return firstNonBlank(
            inner.optString("plot"),
            inner.optString("description"),
            movieData?.optString("plot"),
            inner.optString("movie_image"),
            inner.optString("cover_big"),
            firstBackdrop(inner),
            firstBackdrop(movieData),
            inner.optString("rating"),
            inner.optString("genre"),
        ) != null
    }

    /**
     * Null and blank candidates are skipped. The value that wins is returned untrimmed.
     */
    fun firstNonBlank(vararg candidates: String?): String? {
        for (candidate in candidates) {
            val s = candidate?.takeIf { it.isNotBlank() }
            if (s != null) return s
        }
        return null
    }

    /**
     * optString returns a JSON array's text, so a value starting with "[" means an array. In that
     * case the first non-blank element of the backdrop_path array is returned, and an empty array
     * gives null.
     */
    fun firstBackdrop(inner: JSONObject?): String? {
        inner ?: return null
        val single = firstNonBlank(inner.optString("backdrop_path"), inner.optString("backdrop"))
        if (single != null && !single.startsWith("[")) return single
        val arr = inner.optJSONArray("backdrop_path") ?: return single
        for (i in 0 until arr.length()) {
            arr.optString(i).takeIf { it.isNotBlank() }?.let { return it }
        }
        return null
    }

    /**
     * Takes the first run of four digits: "2019-05-03" and "May 2019" both give 2019, while "19"
     * gives null.
     */
    fun parseYear(raw: String?): Int? =
        raw?.takeIf { it.isNotBlank() }?.let { Regex("\\d{4}").find(it)?.value?.toIntOrNull() }

    /**
     * Colon-separated parts become seconds. "01:45:30" gives 6330, "95:00" gives 5700 and "5400"
     * stays 5400; "120 min" has no integer part, so it gives null.
     */
    fun parseDuration(raw: String?): Int? {
        if (raw.isNullOrBlank()) return null
        val parts = raw.split(*charArrayOf(':')).mapNotNull { it.toIntOrNull() }
        return when (parts.size) {
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            2 -> parts[0] * 60 + parts[1]
            1 -> parts[0]
            else -> null
        }
    }

    /**
     * Accepts a comma as the decimal mark. Values up to 5 are doubled onto a 10-point scale, so
     * "3,5" gives 7.0. Values above 5 and up to 10 are kept as they are, and zero, negatives and
     * values above 10 give null.
     */
    fun parseRating(raw: String?): Float? {
        if (raw.isNullOrBlank()) return null
        val n = raw.replace(',', '.').toFloatOrNull() ?: return null
        if (n <= 0f) return null
        return when {
            n <= 5f -> (n * 2f).coerceIn(0f, 10f)
            n <= 10f -> n
            else -> null
        }
    }

    /**
     * Only a trimmed, all-digit providerId is accepted; anything else yields null.
     */
    fun numericProviderId(series: SeriesEntity): String? {
        val raw = series.providerId.trim()
        return raw.takeIf { it.isNotBlank() && it.all(Char::isDigit) }
    }

    /**
     * A missing year or duration binds 0, and the "> 0" test then keeps the column. Positive
     * values are written only into NULL columns.
     */
    fun updateMovie(db: GartatixDatabase, movie: MovieEntity, meta: VodMetadataCacheEntity) {
        db.openHelper.writableDatabase.execSQL(
            """UPDATE movies SET
  description = CASE WHEN (description IS NULL OR description = '') AND ? != '' THEN ? ELSE description END,
  backdropUrl = CASE WHEN (backdropUrl IS NULL OR backdropUrl = '') AND ? != '' THEN ? ELSE backdropUrl END,
  posterUrl = CASE WHEN (posterUrl IS NULL OR posterUrl = '') AND ? != '' THEN ? ELSE posterUrl END,
  year = CASE WHEN year IS NULL AND ? > 0 THEN ? ELSE year END,
  durationSec = CASE WHEN durationSec IS NULL AND ? > 0 THEN ? ELSE durationSec END
WHERE sourceId = ? AND stableId = ?""",
            arrayOf(
                meta.plot.orEmpty(), meta.plot.orEmpty(),
                meta.backdropUrl.orEmpty(), meta.backdropUrl.orEmpty(),
                meta.posterUrl.orEmpty(), meta.posterUrl.orEmpty(),
                meta.year ?: 0, meta.year ?: 0,
                meta.durationSec ?: 0, meta.durationSec ?: 0,
                movie.sourceId, movie.stableId,
            ),
        )
    }

    /**
     * The "episodes" object is keyed by season number. Non-numeric season keys are skipped, and so
     * are entries without a numeric episode_num. Rows are matched on source, series stable id,
     * season and episode number, and only rows whose removedAt is NULL are touched.
     */
    fun saveEpisodes(db: GartatixDatabase, series: SeriesEntity, info: JSONObject) {
        val episodes = info.optJSONObject("episodes") ?: return
        val seasonKeys = episodes.keys().asSequence().toList()
        for (sk in seasonKeys) {
            val snum = sk.toIntOrNull() ?: continue
            val eps = episodes.optJSONArray(sk) ?: continue
            for (i in 0 until eps.length()) {
                val ep = eps.optJSONObject(i) ?: continue
                val epnum = ep.optString("episode_num").toIntOrNull() ?: continue
                val inner = ep.optJSONObject("info")
                // An episode without any image is skipped entirely, even when it has a plot or a
                // duration.
                val img = firstNonBlank(inner?.optString("movie_image"), ep.optString("movie_image")) ?: continue
                val plot = firstNonBlank(inner?.optString("plot"), ep.optString("plot"))
                val dur = inner?.optString("duration_secs")?.toIntOrNull()
                    ?: parseDuration(inner?.optString("duration"))
                // No non-empty test is needed for the image, because img is always non-blank at
                // this point.
                db.openHelper.writableDatabase.execSQL(
                    """UPDATE episodes SET
  imageUrl = CASE WHEN (imageUrl IS NULL OR imageUrl = '') THEN ? ELSE imageUrl END,
  description = CASE WHEN (description IS NULL OR description = '') AND ? != '' THEN ? ELSE description END,
  durationSec = CASE WHEN durationSec IS NULL AND ? > 0 THEN ? ELSE durationSec END
WHERE sourceId = ? AND seriesStableId = ? AND seasonNumber = ? AND episodeNumber = ?
  AND removedAt IS NULL""",
                    arrayOf(
                        img,
                        plot.orEmpty(), plot.orEmpty(),
                        dur ?: 0, dur ?: 0,
                        series.sourceId, series.stableId, snum.toString(), epnum.toString(),
                    ),
                )
            }
        }
    }

    /** The film's provider details fetched (or the cached ones, 7 days) and written into its empty fields: enrichMovie. */
    suspend fun refreshMovieSource(context: Context, movie: MovieEntity): VodMetadataCacheEntity? = enrichMovie(context, movie)

    /**
     * Null when enrichment produced nothing; callers such as fetchMovieSource replace that with an
     * empty CountResult.
     */
    suspend fun loadMovieSummary(context: Context, movie: MovieEntity): CountResult? =
        withContext(Dispatchers.IO) {
            enrichMovie(context, movie)?.let { toSummary(it) }
        }

    /**
     * Without forceRefresh, any cached row is returned no matter its age. With forceRefresh the
     * call goes through enrichSeries, which still returns a cached row when it is fresh and has a
     * non-null castLine.
     */
    suspend fun loadSeriesSummary(context: Context, series: SeriesEntity, forceRefresh: Boolean): CountResult? =
        withContext(Dispatchers.IO) {
            val cached = if (forceRefresh) {
                null
            } else {
                GartatixDatabase.getInstance(context).getVodDao().find(series.sourceId, "SERIES", series.stableId)
            }
            (cached ?: enrichSeries(context, series))?.let { toSummary(it) }
        }

    /** The series' provider details (fetched again), an empty overlay when there are none: loadSeriesSummary. */
    suspend fun fetchSeriesSource(context: Context, series: SeriesEntity, forceRefresh: Boolean): CountResult =
        loadSeriesSummary(context, series, forceRefresh) ?: CountResult()

    /**
     * Arguments are positional, so their order must match CountResult's parameters. Blank cast,
     * director and country strings become null.
     */
    fun toSummary(meta: VodMetadataCacheEntity): CountResult = CountResult(
        meta.plot,
        meta.posterUrl,
        meta.backdropUrl,
        meta.genreCsv,
        meta.year,
        meta.durationSec,
        meta.rating10,
        meta.trailerKey,
        meta.seasonCount,
        meta.castLine?.takeIf { it.isNotBlank() },
        meta.directorLine?.takeIf { it.isNotBlank() },
        meta.countryLine?.takeIf { it.isNotBlank() },
    )

    /**
     * Reads cast, then actors. Plain text is returned trimmed; array text is rebuilt from the
     * array's strings or from objects' name, actor or title. For example, ["A", {"name":"B"}]
     * gives "A, B", and an array with no usable entries gives null.
     */
    fun extractCast(inner: JSONObject): String? {
        val scalar = inner.optString("cast").takeIf { it.isNotBlank() }
            ?: inner.optString("actors").takeIf { it.isNotBlank() }
        if (scalar != null && !scalar.trim().startsWith("[")) return scalar.trim()
        val arr = inner.optJSONArray("cast") ?: inner.optJSONArray("actors") ?: return scalar
        val names = mutableListOf<String>()
        for (i in 0 until arr.length()) {
            val entry = arr.opt(i)
            when (entry) {
                is String -> entry.takeIf { it.isNotBlank() }?.let { names.add(it.trim()) }
                is JSONObject -> firstNonBlank(entry.optString("name"), entry.optString("actor"), entry.optString("title"))
                    ?.let { names.add(it) }
            }
        }
        return names.takeIf { it.isNotEmpty() }?.joinToString(", ")
    }
}
