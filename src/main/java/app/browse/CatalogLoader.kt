/*
 * Loads catalog data in two ways. CatalogLoader starts four IO-bound fetches at once in the
 * caller's scope and gathers them into a Quadruple. CatalogStreamLoader runs the M3U parser in the
 * background, receives its output as pages through a small buffered channel, and sorts each page's
 * filtered rows into buckets by classified kind. It then hands each non-empty bucket to onBatch,
 * in the section order that CatalogIntentStore gives for the key.
 */
package app.browse

import app.db.CatalogRefresher
import app.db.ContentDao
import app.db.MembershipDao
import app.playlist.M3uParser
import app.playlist.StreamingParseStats
import app.sync4.CatalogIntentStore
import app.sync4.CatalogSignals
import app.sync4.ChannelKind
import app.sync4.ParsedChannelRow
import app.sync4.StreamClassifier
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield

internal class CatalogLoader(
    private val variant: Int,
    private val contentDao: ContentDao,
    private val key: String,
    private val refresher: CatalogRefresher,
    private val membership: MembershipDao,
    private val mode: Int,
) {

    suspend fun load(scope: CoroutineScope): Quadruple {
        val itemCount = scope.async(Dispatchers.IO) { ItemCountFetcher(variant, contentDao, key, mode)(this) }
        val cappedCount = scope.async(Dispatchers.IO) { CappedCountFetcher(contentDao, key, mode)(this) }
        // PagePrefetch receives mode as its variant, so mode 0 requests a page size of 16 and any
        // other mode requests 12.
        val prefetch = scope.async(Dispatchers.IO) { PagePrefetch(mode, refresher, key)(this) }
        val membershipLoad = scope.async(Dispatchers.IO) { RepositoryRefresher(membership, key, mode)(this) }
        // All four fetches are already running, so awaiting them in order still takes about as
        // long as the slowest one.
        return Quadruple(itemCount.await(), cappedCount.await(), prefetch.await(), membershipLoad.await())
    }

}

internal class CatalogStreamLoader(
    private val pageSize: Int,
    private val filter: (ParsedChannelRow) -> Boolean,
    private val key: String,
    private val onBatch: suspend (List<ParsedChannelRow>) -> Unit,
    private val parser: M3uParser,
    private val stream: InputStream,
) {

    suspend fun load(scope: CoroutineScope): StreamingParseStats {
        // Only sizes 1 through 1000 are accepted. For example, 0 or 1001 throws before any parsing
        // starts.
        if (pageSize < 1 || pageSize > 1000) {
            throw IllegalArgumentException("Catalog page exceeds memory budget")
        }
        // A capacity of two pages limits how far the parser can run ahead of this consumer, and
        // the loop below ends only once the channel is closed.
        val pages = Channel<List<ParsedChannelRow>>(2)
        val parsing = scope.async(Dispatchers.IO) { parser.parse(stream, pageSize, pages) }
        try {
            for (rows in pages) {
                currentCoroutineContext().ensureActive()
                // Every kind gets a bucket, even when this page has no rows for it.
                val byKind = ChannelKind.entries.associateWith { ArrayList<ParsedChannelRow>() }
                for (row in rows) {
                    if (filter(row)) {
                        // Classifier results at ordinals 1 and 8 count as movies, 2 as series, the rest as live.
                        val kind = when (StreamClassifier.classify(row.groupTitle, row.name, StreamClassifier.pathOf(row.streamUrl)).ordinal) {
                            1, 8 -> ChannelKind.MOVIES
                            2 -> ChannelKind.SERIES
                            else -> ChannelKind.LIVE
                        }
                        byKind.getValue(kind).add(row)
                    }
                }
                // Hand out one batch per kind, in the order preferred for this key.
                val remaining = ChannelKind.entries.toMutableSet()
                while (remaining.isNotEmpty()) {
                    // The section list must contain every remaining kind, or first throws
                    // NoSuchElementException.
                    val kind = (CatalogIntentStore.otherSectionsFor(key) as List<ChannelKind>).first { it in remaining }
                    remaining.remove(kind)
                    val batch = byKind.getValue(kind)
                    if (batch.isNotEmpty()) {
                        currentCoroutineContext().ensureActive()
                        onBatch(batch)
                        // Yielding between batches lets the parser and other coroutines make
                        // progress.
                        yield()
                    }
                }
            }
            // This returns the parser's stats or rethrows its failure, so parseFinished is
            // signalled only after a successful parse.
            val stats = parsing.await()
            CatalogSignals.parseFinished()
            return stats
        } finally {
            // Runs on every exit, including a failure, a cancellation or an onBatch exception, so
            // the parser is not left suspended on a full channel.
            pages.cancel()
            parsing.cancel()
        }
    }
}
