package app.browse

import app.playlist.M3uParser
import app.playlist.StreamingParseStats
import app.sync4.ParsedChannelRow
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

// CatalogLoader's names for the lookups that stand here under other names.
internal typealias ItemCountFetcher = LimitedCount
internal typealias CappedCountFetcher = CappedCount
internal typealias RepositoryRefresher = QueryLookup

internal suspend operator fun LimitedCount.invoke(scope: CoroutineScope): Int = run(scope)
internal suspend operator fun CappedCount.invoke(scope: CoroutineScope): Int = run(scope)
internal suspend operator fun QueryLookup.invoke(scope: CoroutineScope): Any? = run(scope)

/** Parses [input] into pages of [pageSize] rows sent to [pages], which is closed when parsing ends. */
internal suspend fun M3uParser.parse(input: InputStream, pageSize: Int, pages: SendChannel<List<ParsedChannelRow>>): StreamingParseStats =
    try {
        parsePlaylist(input, pageSize) { pages.send(it) }
    } finally {
        pages.close()
    }
