/*
 * Builds one CatalogContent snapshot for the catalog screen from the database, the request state
 * and the view model. run() first resolves the catalog and playback progress, then picks the
 * sources to use. It then gathers channels, movies, series, history, featured items and category
 * names, and returns them together. It reads and replaces context.categoryCache, so category names
 * built by one run can be reused by a later run with the same key.
 */
package app.player

import app.catalog2.LibrarySyncer
import app.catalog2.PlaybackLoader
import app.catalog2.resolveContinueWatching
import app.db.SourceEntity
import app.parental2.ChannelSelection
import app.parental2.ParentalControls
import app.util.SyncStamps
import app.sync3.itemCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

/**
 * A null sourceId lets run() choose the sources itself, and revision becomes part of the category
 * cache key.
 */
internal class LibrarySyncJob(
    private val revision: Long,
    private val sourceId: String?,
    private val request: CatalogUiState,
    private val context: CatalogViewModel,
) {

    suspend fun run(): CatalogContent {
        val db = context.database
        val sourceRepository = context.sourceRepository
        val catalogRepository = context.catalogRepository

        // runInterruptible runs the blocking resolve on the IO dispatcher, and cancelling the
        // coroutine interrupts that thread.
        val catalog = runInterruptible(Dispatchers.IO) { LibrarySyncer(db).resolve() }
        val progress = PlaybackLoader(db).loadProgress(sourceId)
        val continueWatching = resolveContinueWatching(db, progress)

        // An explicit sourceId always wins. Otherwise, with sources A (5 items) and B (9 items), B
        // is chosen.
        val effectiveSourceId = sourceId ?: pickKey(catalog.sourceIds, request.sources)
        val parentalSettings = ParentalControls.resolveSelection(context.readSettings())

        val selection = ChannelSelection.build(
            parentalSettings,
            request.groups.map { it.groupTitle },
        )
        // With no source at all, no channels are loaded or filtered.
        val visible = if (effectiveSourceId == null) {
            emptyList()
        } else {
            ChannelSelection.filter(selection, catalogRepository.loadByName(effectiveSourceId))
        }

        // The requested id is used only if it is a movie source; otherwise the first movie source
        // is used, or null if there are none.
        val movieSourceId = sourceId?.takeIf { it in catalog.movieSourceIds }
            ?: catalog.movieSourceIds.firstOrNull()
        val seriesSourceId = sourceId?.takeIf { it in catalog.seriesSourceIds }
            ?: catalog.seriesSourceIds.firstOrNull()

        // Items from the source's last sync, or the latest ones when there are none.
        val movies = if (movieSourceId == null) {
            emptyList()
        } else {
            val lastSync = db.sourceStateDao().get(movieSourceId)?.lastSyncTime
            // The fallback query runs only when no item matches the last sync, and both paths are
            // capped at 12 items.
            db.vodDao().moviesForSource(movieSourceId)
                .filter { SyncStamps.matches(it.syncStamp, lastSync) }
                .take(12)
                .ifEmpty { db.vodDao().latestMovies(movieSourceId, 12, 0) }
        }
        val series = if (seriesSourceId == null) {
            emptyList()
        } else {
            val lastSync = db.sourceStateDao().get(seriesSourceId)?.lastSyncTime
            db.vodDao().seriesForSource(seriesSourceId)
                .filter { SyncStamps.matches(it.syncStamp, lastSync) }
                .take(12)
                .ifEmpty { db.vodDao().latestSeries(seriesSourceId, 12, 0) }
        }

        // Items already in continue watching are dropped before the cap, so up to 12 non-duplicate
        // entries remain.
        val recentlyPlayed = db.progressDao().recentlyPlayed(sourceId)
            .filter { item -> continueWatching.none { it.mediaId == item.mediaId } }
            .take(12)

        val featuredMovies = if (movieSourceId == null) {
            emptyList()
        } else {
            db.featuredDao().featuredMovies(movieSourceId)
        }
        val featuredSeries = if (seriesSourceId == null) {
            emptyList()
        } else {
            db.featuredDao().featuredSeries(seriesSourceId)
        }

        val movieSource = movieSourceId?.let { sourceRepository.findSource(it) }
        val seriesSource = seriesSourceId?.let { sourceRepository.findSource(it) }
        // A cache hit needs the stored key to equal this one, so a change in either source or in
        // revision rebuilds the names.
        val cacheKey = CategoryCacheKey(movieSource, seriesSource, revision)

        // Category names are reused while the sources and revision stay the same.
        val categories = context.categoryCache?.takeIf { it.first == cacheKey }?.second
            ?: buildList {
                // Movie names come before series names, and names shared by both are kept once. An
                // empty result is still stored in the cache.
                if (movieSourceId != null) {
                    addAll(db.vodDao().movieCategoryNames(movieSourceId))
                }
                if (seriesSourceId != null) {
                    addAll(db.vodDao().seriesCategoryNames(seriesSourceId))
                }
            }.distinct().also { context.categoryCache = Pair(cacheKey, it) }

        // Request group titles are added after each run and are never cached, and null titles are
        // skipped.
        val categoryNames = (categories + request.groups.mapNotNull { it.groupTitle }).distinct()

        return CatalogContent(
            catalog,
            continueWatching,
            visible,
            movies,
            series,
            recentlyPlayed,
            featuredMovies,
            featuredSeries,
            categoryNames,
        )
    }

    // Picks the source with the most items; the first one wins on ties.
    private fun pickKey(
        sourceIds: Iterable<String>,
        sources: List<SourceEntity>,
    ): String? = sourceIds.maxByOrNull { id ->
        sources.firstOrNull { it.id == id }?.itemCount ?: 0
    }
}
