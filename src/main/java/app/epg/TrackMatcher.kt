package app.epg

import app.db.BatchInsertTask
import app.db.EpgChannelMatchEntity
import app.db.EpgSqlAction
import app.subtitle.SubtitleParserFactory
import app.sync.SeriesSyncer
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import secret.store.SecureStore
import java.io.InputStream
import java.util.Locale
import kotlin.coroutines.coroutineContext

/**
 * Imports XMLTV data for a source under a shared lock, then links each stored channel of that
 * source to an XMLTV channel id through tiered lookups, writing one match row per channel in
 * pages.
 */
class TrackMatcher(
    val database: GartatixDatabase,
    private val secureStore: SecureStore
) {
    private val pool = SubtitleParserFactory(8)
    private val buffer = EpgRefreshJob()
    val trackDao = database.channelDao()
    /** The XMLTV parser (EpgRefreshJob's repository.parsingPipeline). */
    val parsingPipeline get() = pool
    private val service = database.sourceDao()

    /**
     * Serialized by the companion lock, which is shared by every TrackMatcher instance, so two
     * imports never run at once even on different instances; matchTracks does not take this lock.
     */
    suspend fun importFile(
        sourceId: String,
        input: InputStream
    ): ImportResult = lock.withLock {
        withContext(Dispatchers.IO) {
            // Hands this matcher to the refresh job, which can reach trackDao and parsingPipeline
            // through it.
            buffer.refresh(this@TrackMatcher,
                sourceId,
                input
            )
        }
    }

    /**
     * displayNames is modified in place: names read from the database are written into the
     * caller's map before matching starts.
     */
    suspend fun matchTracks(
        sourceId: String,
        importedAt: Long,
        displayNames: HashMap<String, String>
    ) {
        // Copies the keys so that adding database ids below leaves the map's keys untouched.
        val ids =
            displayNames.keys.toMutableSet()

        trackDao.database.runInTransaction(
            true,
            false,
            EpgSqlAction(
                sourceId,
                importedAt,
                4
            )
        ).let { channels ->
            for (channel in channels) {

                // Ids from the query join the candidate set even when they have no usable display
                // name.
                ids += channel.xmltvChannelId

                channel.displayName
                    ?.takeIf(String::isNotBlank)
                    ?.let {
                        // Overwrites any entry already under that id, so a later channel with the
                        // same id wins.
                        displayNames[channel.xmltvChannelId] = it
                    }
            }
        }

        // Each map groups candidates under a lookup key; matchChannel takes the first entry of a
        // group, so ties go to the earliest id in set order.
        val index = SeriesSyncer().apply {
            this.ids = ids

            lowerNames = ids
                .groupBy {
                    it.trim().lowercase(Locale.US)
                }

            // Ids that compact to null land under a null key, which is never looked up because
            // matchChannel only queries non-null keys.
            normalizedNames = ids
                .groupBy(::compact)

            normalizedDisplayNames = displayNames.entries
                .groupBy {
                    compact(it.value)
                }
        }

        var offset = 0

        // Stops before any page is read if the coroutine was already cancelled.
        coroutineContext.ensureActive()

        var batch = service.loadChannels(
            sourceId,
            null,
            "",
            BATCH_SIZE,
            offset
        )

        while (batch.isNotEmpty()) {

            // Every channel in the page yields a row, unmatched ones included, with their
            // confidence stored as the enum name.
            val matches =
                batch.map { track ->

                    val result =
                        track.stableChannelKey
                            .let { key ->

                                val tvgId =
                                    track.tvgId
                                        ?.trim()
                                        ?.takeIf(String::isNotEmpty)

                                matchChannel(
                                    index,
                                    ids,
                                    key,
                                    tvgId,
                                    track.name
                                )
                            }

                    EpgChannelMatchEntity(
                        0L,
                        sourceId,
                        result.stableChannelKey,
                        result.xmltvChannelId,
                        result.confidence.name,
                        importedAt
                    )
                }

            trackDao.database.runInTransaction(
                false,
                true,
                BatchInsertTask(
                    trackDao,
                    matches,
                    0
                )
            )

            // Offset advances by the rows actually returned, so a short final page is followed by
            // one empty page that ends the loop.
            offset += batch.size

            // Gives other coroutines a turn between pages, then checks cancellation before reading
            // the next page.
            yield()

            coroutineContext.ensureActive()

            batch = service.loadChannels(
                sourceId,
                null,
                "",
                BATCH_SIZE,
                offset
            )
        }
    }

    // Tries the exact id, then a case-insensitive id, then the normalized id,
    // and finally the normalized display name.
    private fun matchChannel(
        index: SeriesSyncer,
        ids: Set<String>,
        stableKey: String,
        tvgId: String?,
        name: String?
    ): EpgMatchResult {

        // tvgId arrives already trimmed and non-empty, so the lowercase lookup below matches keys
        // built with trim plus lowercase.
        tvgId
            ?.takeIf(ids::contains)
            ?.let {
                return EpgMatchResult(
                    stableChannelKey = stableKey,
                    xmltvChannelId = it,
                    confidence = MatchConfidence.EXACT
                )
            }

        // A case-only difference still counts as EXACT; for example "News.One" finds the id
        // "news.one".
        tvgId?.let {
            index.lowerNames[
                    it.lowercase(Locale.US)
            ]?.firstOrNull()
        }?.let {
            return EpgMatchResult(
                stableChannelKey = stableKey,
                xmltvChannelId = it,
                confidence = MatchConfidence.EXACT
            )
        }

        tvgId
            ?.let(::compact)
            ?.let(index.normalizedNames::get)
            ?.firstOrNull()
            ?.let {
                return EpgMatchResult(
                    stableChannelKey = stableKey,
                    xmltvChannelId = it,
                    confidence =
                        MatchConfidence.NORMALIZED
                )
            }

        // The display-name tier returns the map key of the first matching entry, which is the
        // XMLTV id.
        name
            ?.let(::compact)
            ?.let(index.normalizedDisplayNames::get)
            ?.firstOrNull()
            ?.key
            ?.let {
                return EpgMatchResult(
                    stableChannelKey = stableKey,
                    xmltvChannelId = it,
                    confidence =
                        MatchConfidence.FALLBACK
                )
            }

        return EpgMatchResult(
            stableChannelKey = stableKey,
            xmltvChannelId = null,
            confidence = MatchConfidence.UNMATCHED
        )
    }

    /**
     * Lowercases and strips every character outside a to z and 0 to 9; for example " News 24+ HD "
     * becomes "news24hd".
     */
    private fun compact(
        value: String?
    ): String? {

        if (value.isNullOrBlank()) return null

        return value.trim()
            .lowercase(Locale.US)
            .replace(
                "[^a-z0-9]+".toRegex(),
                ""
            )
            .takeIf(String::isNotEmpty)
    }

    companion object {
        private const val BATCH_SIZE = 500
        private val lock = Mutex()
    }
}
