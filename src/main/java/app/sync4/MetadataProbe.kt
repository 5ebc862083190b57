/*
 * Samples movies from each source's catalog, runs a metadata fetch on each and summarizes the
 * results as one JSONObject. buildReport picks candidates in two passes and calls probeMovie for
 * each movie. probeMovie snapshots the movie's cached VOD row before and after
 * NativeVodMetadataEnricher.fetchMovieSource, classifies the outcome by comparing fetchedAt, and
 * flags which overlay fields came back filled. buildReport then totals successes, cache writes,
 * field coverage and failure stages.
 */
package app.sync4

import android.content.Context
import app.epg.ChannelFlows
import app.db.MediaCatalogQuery
import com.gartatix.player.data.GartatixDatabase
import org.json.JSONObject

object MetadataProbe {

    @JvmStatic
    suspend fun buildReport(context: Context): JSONObject {
        val db = GartatixDatabase.getInstance(context)
        val sources = db.sourceDao.getAllSources()
        val samples = mutableListOf<SampleResult>()

        // First pass: movies whose external id is purely numeric
        for (src in sources) {
            // all on an empty string is true, so the isNotBlank check is what keeps blank ids out
            // of this numeric pass.
            val movies = ChannelFlows.queryCatalog(db.recentChannelDao.database, MediaCatalogQuery(pageSize = 400, virtualFilterMode = 4, cursor = src.sourceId), searchUsesFts = true, false)
                .filter { ch -> ch.externalSourceId.all { it.isDigit() } && ch.externalSourceId.isNotBlank() }
                .take(8)
            for (movie in movies) {
                samples += probeMovie(context, movie.sourceId, movie.stableId)
            }
            // The limit is checked only after a whole source is added, so the total can pass
            // eight: 5 from the first source plus 8 from the second gives 13.
            if (samples.size >= 8) break
        }

        // Fallback pass: movies with non-numeric external ids
        if (samples.size < 3) {
            // This pass runs only when fewer than three samples were found. take(8 - samples.size)
            // is recomputed per source, so it stops at eight. Blank ids fail the negated all check
            // and are skipped here too.
            for (src in sources) {
                val movies = ChannelFlows.queryCatalog(db.recentChannelDao.database, MediaCatalogQuery(pageSize = 80, virtualFilterMode = 4, cursor = src.sourceId), searchUsesFts = true, false)
                    .filter { ch -> !ch.externalSourceId.all { it.isDigit() } }
                    .take(8 - samples.size)
                for (movie in movies) {
                    samples += probeMovie(context, movie.sourceId, movie.stableId)
                }
                if (samples.size >= 8) break
            }
        }

        // A sample counts as successful when the probe either parsed new metadata or reused an
        // unchanged cached row.
        val metadataRequestPass = samples.count { it.stage == "PARSE_OK" || it.stage == "CACHE_HIT" }
        // Counts samples whose cache row is present after the probe, whether newly written or
        // already there.
        val cacheWritePass = samples.count { it.cacheWritten || it.stage == "CACHE_HIT" }
        val failures = samples.filterNot { it.stage == "PARSE_OK" || it.stage == "CACHE_HIT" }
        val failByStage = failures.groupingBy { it.stage }.eachCount()
        // Yields NONE when every sample succeeded or none were collected.
        val topStage = failByStage.maxByOrNull { it.value }?.key ?: "NONE"

        return JSONObject()
            .put("order", "HOTFIX016S-A")
            .put("samples", samples.size)
            .put("metadataRequestPass", metadataRequestPass)
            .put("cacheWritePass", cacheWritePass)
            .put("withSynopsis", samples.count { it.hasSynopsis })
            .put("withRating", samples.count { it.hasRating })
            .put("withBackdrop", samples.count { it.hasBackdrop })
            .put("withYear", samples.count { it.hasYear })
            .put("withDuration", samples.count { it.hasDuration })
            .put("withGenre", samples.count { it.hasGenre })
            .put("withTrailer", samples.count { it.hasTrailer })
            .put("dominantFailStage", topStage)
            .put("failStages", JSONObject().apply {
                for ((stage, count) in failByStage) {
                    put(stage, count)
                }
            })
            .put("stages", org.json.JSONArray().apply {
                for (s in samples) {
                    put(
                        JSONObject()
                            .put("stage", s.stage)
                            .put("synopsis", s.hasSynopsis)
                            .put("rating", s.hasRating)
                            .put("backdrop", s.hasBackdrop)
                            .put("year", s.hasYear)
                            .put("duration", s.hasDuration)
                            .put("genre", s.hasGenre)
                            .put("trailer", s.hasTrailer)
                            .put("cacheWritten", s.cacheWritten)
                    )
                }
            })
    }

    suspend fun probeMovie(context: Context, sourceId: String, stableId: String): SampleResult {
        val db = GartatixDatabase.getInstance(context)
        // With no movie row, the enricher is never called and every flag is false.
        val movie = db.recentChannelDao.findMovieByStableId(stableId)
            ?: return SampleResult("NO_MOVIE_ROW", false, false, false, false, false, false, false, false)

        // Reading the row before and after the fetch is what lets the stage tell a reused cache
        // entry from a fresh write.
        val before = db.vodDao.fetchChannels(sourceId, "MOVIE", stableId)
        val overlay = NativeVodMetadataEnricher.fetchMovieSource(context, movie)
        val after = db.vodDao.fetchChannels(sourceId, "MOVIE", stableId)

        val stage = when {
            // Equal fetchedAt on both snapshots means the row was not rewritten. A row that is new
            // or has changed counts as PARSE_OK. With no row afterwards, the enricher's lastError
            // names the stage, falling back to UNKNOWN_EMPTY.
            after != null && before != null && before.fetchedAt == after.fetchedAt -> "CACHE_HIT"
            after != null -> "PARSE_OK"
            else -> NativeVodMetadataEnricher.lastError ?: "UNKNOWN_EMPTY"
        }

        // Field flags come from the returned overlay, not the stored row. A rating or duration of
        // zero counts as missing.
        return SampleResult(
            stage = stage,
            hasSynopsis = !overlay.description.isNullOrBlank(),
            hasRating = (overlay.ratingOutOf10 ?: 0f) > 0f,
            hasBackdrop = !overlay.backdropUrl.isNullOrBlank(),
            hasYear = overlay.year != null,
            hasDuration = (overlay.durationSec ?: 0) > 0,
            hasGenre = !overlay.genre.isNullOrBlank(),
            hasTrailer = !overlay.trailerUrl.isNullOrBlank(),
            cacheWritten = after != null && (before == null || after.fetchedAt != before.fetchedAt)
        )
    }
}
