/*
 * Streams Xtream-style catalog JSON into JSONObject items and writes fetched series details into
 * the database. importSeries reads the source's locator from the secure store, fetches the series
 * detail and upserts a metadata cache row. It then hands the detail to writeSeriesDetail, which
 * reconciles episode rows season by season. parseStreamedItems (suspending and cancellable) and
 * parseItems (blocking, cap 250) share one layout rule: either a top-level array of objects, or an
 * object whose container-named key holds such an array. Both build each item with
 * readObject/readValue and return a CatalogReady carrying item count, cap, raw length, mode and
 * shape.
 */
package app.sync5

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.gartatix.player.data.GartatixDatabase
import app.sync4.IdCounter
import kotlinx.coroutines.ensureActive
import app.log.RedactingLog
import org.json.JSONArray
import org.json.JSONObject
import secret.store.ApiSuccess
import secret.store.SecureStore
import app.sources.SourceAdapterContext
import storage.EpisodeEntity
import app.db.SeriesEntity
import storage.VodMetadataCacheEntity
import app.gartatix.util.GartatixHelpers
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlin.coroutines.coroutineContext

/**
 * Holds no fields, so every instance behaves the same; the item-building helpers used by both
 * parsers live in the companion.
 */
class XtreamParser {
    /**
     * Imports a single series and its episodes fully from the API.
     */
    suspend fun importSeries(series: SeriesEntity, displaySeriesId: String, db: GartatixDatabase, secureStore: SecureStore, now: Long, providerIdLabel: String): CatalogState {
        // Trimming before the blank check means an id made only of spaces returns NO_ID; the
        // trimmed id is the one used for the fetch and the cache row.
        val displaySeriesId = displaySeriesId.trim()
        if (displaySeriesId.isBlank()) return CatalogState.NO_ID
        
        val source = db.getSourceDao().queryByName(series.sourceId)
        // Any store result other than ApiSuccess ends the import with FAILED before any fetch or
        // database write.
        val locator = when (val result = secureStore.read(source?.secretRef ?: "")) {
            is ApiSuccess -> result.value as String
            else -> return CatalogState.FAILED
        }

        // The context pairs the series' source id and the caller's label with the locator just
        // read.
        val ctx = SourceAdapterContext(series.sourceId, providerIdLabel, locator)
        // A null detail returns FAILED with nothing written yet.
        val detail = CatalogRepository().fetchSeriesInfo(ctx, displaySeriesId) ?: return CatalogState.FAILED

        // Season count is only recorded when the detail carries episodes
        val seasonCount = detail.seasons.size.takeIf { detail.episodes.isNotEmpty() } ?: 0
        // The cache row is written before the empty check, so a series with no episodes still gets
        // one. For example, 3 seasons with 20 episodes store 3, while 3 seasons with no episodes
        // store 0. Its timestamp comes from the wall clock, not from now.
        db.getVodMetadataCacheDao().upsert(
            VodMetadataCacheEntity(
                series.sourceId, "SERIES", displaySeriesId, series.stableId, series.title, series.description,
                series.posterUrl, series.backdropUrl, null, null, null, null, null, seasonCount,
                null, null, null, System.currentTimeMillis()
            )
        )
        // EMPTY leaves episode rows and the counter untouched.
        if (detail.episodes.isEmpty()) return CatalogState.EMPTY

        writeSeriesDetail(db, series, now, detail)
        // The shared counter is only incremented on the RECOVERED path, after writing succeeds.
        IdCounter.counter.incrementAndGet()
        return CatalogState.RECOVERED
    }

    /**
     * Writes a full series detail (seasons + episodes) to the database in one transaction.
     */
    suspend fun writeSeriesDetail(db: GartatixDatabase, series: SeriesEntity, now: Long, detail: CategoryList) {
        val dao = db.getEpisodeDao()
        val writeStart = System.currentTimeMillis()
        // The loop below walks detail.seasons, so episodes whose season number has no matching
        // season entry are never written. For example, season-4 episodes are dropped when the
        // seasons list holds only 1 to 3.
        val bySeason = detail.episodes.groupBy { it.seasonNumber }
        
        // All per-season work runs inside the lambda passed to runInTransaction.
        GartatixHelpers.runInTransaction(db) {
            // Reconcile episodes per season
            detail.seasons.forEach { sDto ->
                val eps = bySeason[sDto.seasonNumber].orEmpty()
                // Ids are trimmed and blanks dropped, so the unhide and hideEpisodesNotIn calls
                // only see non-blank ids. The upsert loop below still writes every episode in the
                // season.
                val incomingIds = eps.map { it.providerEpisodeId.trim() }.filter { it.isNotBlank() }
                
                // Hide stale guest episodes matching the pattern below
                val stalePattern = Regex("""^ms_\d+_ep_m\d+${'$'}""")
                // The raw-string regex matches whole ids shaped like ms_, digits, _ep_m, digits,
                // where ${'$'} yields a literal end anchor. Per season the calls run in a fixed
                // order: this pattern pass, then unhideEpisodeById for each incoming id, then one
                // upsert per episode, then hideEpisodesNotIn with the same id list.
                db.getEpisodeDao().hideStaleGuestEpisodes(series.stableId, sDto.seasonNumber, stalePattern, now)
                
                incomingIds.forEach { dao.unhideEpisodeById(it) }
                
                eps.forEach { ep ->
                    val entity = EpisodeEntity(
                        id = ep.providerEpisodeId.trim(),
                        seriesId = series.stableId,
                        sourceId = series.sourceId,
                        seasonNumber = sDto.seasonNumber,
                        episodeNumber = ep.episodeNumber,
                        name = ep.displayTitle ?: ep.providerEpisodeId,
                        containerExtension = ep.containerExtension,
                        normalizedTitle = ep.displayTitle,
                        updatedAt = now
                    )
                    // The id is trimmed, but name falls back to the untrimmed providerEpisodeId
                    // when displayTitle is null; normalizedTitle keeps the null.
                    dao.upsertEpisode(entity)
                }
                // A season with no incoming episodes passes an empty id list here.
                dao.hideEpisodesNotIn(series.stableId, sDto.seasonNumber, incomingIds, now)
            }
        }
        // The counts are totals from the detail, not the number of rows actually written.
        RedactingLog.logInfo("ORDER031B2 series detail written seasons=${detail.seasons.size} eps=${detail.episodes.size} shape=${detail.shape}")
    }

    /**
     * Core streaming JSON parser.
     * Handles both top-level array and keyed-container layouts for VOD/Series
     * and hands every item object to [onItem].
     */
    suspend fun parseStreamedItems(
        stream: PayloadInputStream,
        rawLen: Int,
        cap: Int,
        onItem: suspend (JSONObject) -> Unit
    ): CatalogReady {
        // Declared outside try so the catch can report how many items were already handed to
        // onItem.
        var parsed = 0
        var discovered = 0
        var shape = "unknown"
        return try {
            JsonReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                reader.isLenient = true
                // The first token picks the layout. Lenient mode, set just above, lets the reader
                // accept some non-strict JSON.
                when (reader.peek()) {
                    JsonToken.BEGIN_OBJECT -> {
                        shape = "object"
                        reader.beginObject()
                        var foundContainer = false
                        while (reader.hasNext()) {
                            coroutineContext.ensureActive()
                            val key = reader.nextName()
                            // Keys match ignoring case, and every matching key with an array value
                            // is read. For example, an object with both "movies" and "series"
                            // arrays yields items from both.
                            if (isContainerKey(key)) {
                                val next = reader.peek()
                                if (next == JsonToken.BEGIN_ARRAY) {
                                    reader.beginArray()
                                    foundContainer = true
                                    while (reader.hasNext()) {
                                        coroutineContext.ensureActive()
                                        val tok = reader.peek()
                                        if (tok == JsonToken.BEGIN_OBJECT) {
                                            // onItem is awaited before the count rises, so an item
                                            // whose callback throws is not counted. The cap never
                                            // stops reading: 400 objects all reach onItem and
                                            // parsed ends at 400.
                                            onItem(readObject(reader))
                                            parsed += 1
                                        } else if (tok == JsonToken.NULL) {
                                            reader.nextNull()
                                        } else {
                                            reader.skipValue()
                                        }
                                    }
                                    reader.endArray()
                                } else {
                                    reader.skipValue()
                                }
                            } else {
                                // Non-container keys are skipped whole, as is a container key
                                // whose value is not an array, such as {"data": {...}}.
                                reader.skipValue()
                            }
                        }
                        reader.endObject()
                        // {"status":"ok"} gives FAILED with 0 items, while {"items":[]} gives
                        // COMPLETE with 0 items because a container array was found.
                        val mode = if (!foundContainer && parsed == 0) CacheValidators.FAILED else CacheValidators.COMPLETE
                        CatalogReady(parsed, cap, rawLen, mode, shape)
                    }
                    JsonToken.BEGIN_ARRAY -> {
                        shape = "array"
                        reader.beginArray()
                        while (reader.hasNext()) {
                            coroutineContext.ensureActive()
                            val tok = reader.peek()
                            if (tok == JsonToken.BEGIN_OBJECT) {
                                onItem(readObject(reader))
                                parsed += 1
                            } else if (tok == JsonToken.NULL) {
                                // Nulls and non-object entries continue early, so they never reach
                                // the discovered update.
                                reader.nextNull(); continue
                            } else {
                                reader.skipValue(); continue
                            }
                            if (parsed > discovered) discovered = minOf(parsed, cap)
                        }
                        reader.endArray()
                        CatalogReady(parsed, discovered.coerceAtLeast(cap).coerceAtMost(cap), rawLen, CacheValidators.COMPLETE, shape)
                    }
                    else -> {
                        // A top-level string, number or other scalar is consumed and reported as
                        // FAILED with zero items.
                        reader.skipValue()
                        CatalogReady(0, cap, rawLen, CacheValidators.FAILED, shape)
                    }
                }
            }
        } catch (e: Throwable) {
            // On cancellation this rethrows, so a cancelled parse never returns a result.
            coroutineContext.ensureActive()
            // A stream cut after 40 items yields INCOMPLETE with parsed 40, and a cut before the
            // first item yields FAILED. Items already delivered are not taken back.
            val mode = if (parsed > 0) CacheValidators.INCOMPLETE else CacheValidators.FAILED
            // Only the exception's class name is logged, not its message.
            RedactingLog.logWarning("Xtream stream truncated/broken visited=$parsed class=${e::class.java.simpleName}")
            CatalogReady(parsed, cap, rawLen, mode, shape)
        }
    }

    companion object {
        val DEFAULT = XtreamParser()
        val SECONDARY = XtreamParser()

        /**
         * Whole-name matches ignoring case: "Items" matches, but "item" and "data_list" do not.
         */
        fun isContainerKey(name: String): Boolean {
            return name.equals("items", true) || name.equals("streams", true) || name.equals("categories", true) || name.equals("data", true) || name.equals("movies", true) || name.equals("series", true)
        }

        /**
         * Builds the VOD key "vod:<sourceId>:<stableId>:<label>:0".
         */
        fun buildVodKey(sourceId: String?, stableId: String, label: String?): String {
            // A null sourceId or label is interpolated as the text null, so buildVodKey(null,
            // "42", null) gives "vod:null:42:null:0".
            return "vod:$sourceId:$stableId:$label:0"
        }

        /**
         * Reads a JSON object from the reader into a [JSONObject].
         */
        fun readObject(reader: JsonReader): JSONObject {
            // The reader must sit on BEGIN_OBJECT. On a duplicate key JSONObject.put replaces the
            // earlier value, so the last one wins.
            val out = JSONObject()
            reader.beginObject()
            while (reader.hasNext()) {
                out.put(reader.nextName(), readValue(reader))
            }
            reader.endObject()
            return out
        }

        /**
         * Recurses once per nesting level, so the nesting depth is bounded only by the call stack.
         */
        fun readValue(reader: JsonReader): Any {
            return when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> readObject(reader)
                JsonToken.BEGIN_ARRAY -> JSONArray().also { arr ->
                    reader.beginArray()
                    while (reader.hasNext()) arr.put(readValue(reader))
                    reader.endArray()
                }
                JsonToken.STRING -> {
                    val str = reader.nextString()
                    // Attempt numeric fallback
                    val asLong = str.toLongOrNull()
                    // Quoted text is turned into numbers when possible: "123" becomes Long 123,
                    // "1.5" and "1e3" become Doubles, and "9999999999999999999" overflows Long and
                    // becomes a Double. "NaN" and "Infinity" fail the finite check and stay
                    // strings.
                    asLong ?: str.toDoubleOrNull()?.takeIf { it.isFinite() } ?: str
                }
                // Bare numbers therefore come out as strings, while quoted digits come out as
                // numbers: 42 becomes "42" and "42" becomes 42L.
                JsonToken.NUMBER -> {
                    // Kept as the raw string
                    reader.nextString()
                }
                JsonToken.BOOLEAN -> reader.nextBoolean()
                // JSONObject.NULL keeps the key present with an explicit null, unlike putting a
                // Kotlin null.
                JsonToken.NULL -> { reader.nextNull(); JSONObject.NULL }
                else -> { reader.skipValue(); JSONObject.NULL }
            }
        }

        /**
         * Blocking variant of the streaming parser with a fixed cap of 250,
         * handing every item object to [sink].
         */
        fun parseItems(stream: ByteArrayInputStream, rawLen: Int, sink: JsonItemSink): CatalogReady {
            // Same layout rules as parseStreamedItems, but blocking, with no cancellation checks
            // and with items going to sink.accept.
            var parsed = 0
            var shape = "unknown"
            return try {
                JsonReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                    reader.isLenient = true
                    when (reader.peek()) {
                        JsonToken.BEGIN_OBJECT -> {
                            shape = "object"
                            reader.beginObject()
                            var foundContainer = false
                            while (reader.hasNext()) {
                                val key = reader.nextName()
                                if (isContainerKey(key)) {
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            val tok = reader.peek()
                                            if (tok == JsonToken.BEGIN_OBJECT) {
                                                sink.accept(readObject(reader))
                                                parsed += 1
                                            } else if (tok == JsonToken.NULL) {
                                                reader.nextNull()
                                            } else {
                                                reader.skipValue()
                                            }
                                        }
                                        reader.endArray()
                                        // Set only after the whole array is read. An exception
                                        // inside the array goes to the catch, which ignores this
                                        // flag, so outcomes match the suspending variant.
                                        foundContainer = true
                                    } else {
                                        reader.skipValue()
                                    }
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()
                            val mode = if (!foundContainer && parsed == 0) CacheValidators.FAILED else CacheValidators.COMPLETE
                            // 250 is only reported, not enforced: every object in the container
                            // array reaches the sink.
                            CatalogReady(parsed, 250, rawLen, mode, shape)
                        }
                        JsonToken.BEGIN_ARRAY -> {
                            shape = "array"
                            var discovered = 0
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val tok = reader.peek()
                                if (tok == JsonToken.BEGIN_OBJECT) {
                                    sink.accept(readObject(reader))
                                    parsed += 1
                                } else if (tok == JsonToken.NULL) {
                                    reader.nextNull(); continue
                                } else {
                                    reader.skipValue(); continue
                                }
                                if (parsed > discovered) discovered = minOf(parsed, 250)
                            }
                            reader.endArray()
                            CatalogReady(parsed, discovered.coerceAtLeast(250).coerceAtMost(250), rawLen, CacheValidators.COMPLETE, shape)
                        }
                        else -> {
                            reader.skipValue()
                            CatalogReady(0, 250, rawLen, CacheValidators.FAILED, shape)
                        }
                    }
                }
            } catch (e: Throwable) {
                // With no cancellation check here, every Throwable, errors included, becomes
                // INCOMPLETE or FAILED.
                val mode = if (parsed > 0) CacheValidators.INCOMPLETE else CacheValidators.FAILED
                RedactingLog.logWarning("Xtream stream truncated/broken visited=$parsed class=${e::class.java.simpleName}")
                CatalogReady(parsed, 250, rawLen, mode, shape)
            }
        }
    }
}
