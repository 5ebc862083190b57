/*
 * Imports one Xtream source's catalog: importCatalog reads the panel's capability filter and
 * compatibility profile through a CatalogRepository, turns the profile into a RefreshPlan, and
 * hands everything to SyncAllStepper inside one coroutineScope. Each section import returns early
 * when the filter lacks its section, sends category lists to a CategoryRefresher and entry batches
 * to its writer, then reports the shared counters to LoadProgressTracker. The counters are Ref
 * holders shared by all three sections, and their final values feed both the source meta update
 * and the returned SyncSuccess.
 */
package app.catalog2

import android.content.Context
import app.authority.EntityStrategy
import app.authority.MembershipStrategy
import app.authority.RefreshPlan
import app.authority.SectionStrategy
import app.db.copy
import app.sources.ContentFilter
import app.sources.SourceAdapterContext
import app.sync3.ChannelSyncRepository
import app.sync4.LoadProgressTracker
import app.sync5.CatalogRepository
import app.sync5.ContentKind
import app.sync5.ImportStatus
import app.sync5.XtreamCompatibilityProfile
import com.gartatix.player.data.GartatixDatabase
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import secret.store.SecureStore

/**
 * Xtream catalog sync: asks the panel what it offers, then imports live, movies and series side by
 * side (SyncAllStepper → SyncStepper → importLive/importMovies/importSeries), each section's rows
 * going through its writer (StatsUpdater, MovieUpserter, syncSeries) batch by batch.
 */
class CatalogImporter(
    private val context: Context,
    private val database: GartatixDatabase,
    private val secureStore: SecureStore,
) {
    suspend fun importCatalog(sourceContext: SourceAdapterContext, generation: Long): SyncResult {
        // Taken before the capability and snapshot requests, so the plan's elapsed time covers
        // those network calls too.
        val startNanos = System.nanoTime()
        val repository = CatalogRepository()
        val channelRepository = ChannelSyncRepository(context, database, secureStore)
        val live = Ref.IntRef(); val movies = Ref.IntRef(); val series = Ref.IntRef()
        val newMovies = Ref.IntRef(); val newSeries = Ref.IntRef()
        return try {
            val filter = repository.fetchCapabilities(sourceContext)
            val snapshot = repository.snapshot(sourceContext, filter, null)
            // With no learned max_connections the request is 3, which refreshPlan then clamps into
            // 1..4.
            val plan = refreshPlan(snapshot, repository.maxConnections ?: 3, startNanos)
            // coroutineScope returns only after every child launched on this scope finishes, so
            // the counters read below are final.
            coroutineScope {
                SyncAllStepper(
                    sourceContext.sourceId, movies, series, live, filter, repository, sourceContext, channelRepository,
                    plan, snapshot, this, Ref.ObjectRef(), newMovies, generation, startNanos,
                    Ref.IntRef(), Ref.IntRef(), newSeries, snapshot.hasSeries, Ref.IntRef(),
                    Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), Ref.IntRef(),
                ).run(this)
            }
            // The account's capabilities and film/series counts go to its source meta, where home's sources are read from.
            database.sourceMetaDao().findMeta(sourceContext.sourceId)?.let {
                // Written only when a meta row already exists for the source; copy keeps the row's
                // other fields unchanged.
                database.sourceMetaDao().upsert(it.copy(capabilitiesMask = filter.toMask(), movieCount = movies.element, seriesCount = series.element))
            }
            // A run that throws nothing but finds no live, movie or series entries still ends as
            // FAILED.
            val total = live.element + movies.element + series.element
            SyncSuccess(
                movies.element, series.element, live.element, live.element,
                if (total > 0) ImportStatus.READY else ImportStatus.FAILED, newMovies.element, newSeries.element,
            )
        } catch (e: CancellationException) {
            // CancellationException is an Exception too, so this catch must stay first, or a
            // cancelled sync would be reported as a SyncFailure instead of propagating.
            throw e
        } catch (e: Exception) {
            // With no message the class's simple name is used, such as "SocketTimeoutException".
            SyncFailure(e.message ?: e.javaClass.simpleName, false)
        }
    }

    companion object {
        /**
         * The run's plan, as app.ui.GartatixHelpers.buildRequestMeta computes it (out of the build; it reads
         * profile fields under other names): category scoped = memberships need category enumeration,
         * preferred concurrency = the learned max_connections, bulk streams = bulk entities reliable (live);
         * the profile has no delta flag (false). Concurrency: at least 3 when category scoped, within 1..4.
         */
        internal fun refreshPlan(profile: XtreamCompatibilityProfile?, requestedConcurrency: Int, startNanos: Long): RefreshPlan {
            // A null profile counts as not category scoped, so every section falls back to the
            // bulk strategies.
            val categoryScoped = profile != null && profile.categoryEnumerationRequiredForMembershipsLive
            val concurrency = if (categoryScoped) {
                // Example: requested 2 and a profile maxConnections of 5 give max(2, max(5, 3)) =
                // 5, coerced to 4; with a null maxConnections the same request gives 3.
                maxOf(requestedConcurrency, maxOf(profile?.maxConnections ?: 0, 3)).coerceIn(1, 4)
            } else {
                // Example: a request of 6 becomes 4 and a request of 0 becomes 1.
                requestedConcurrency.coerceIn(1, 4)
            }
            val scopedMovies = profile != null && profile.categoryEnumerationRequiredForMembershipsMovies
            val scopedSeries = profile != null && profile.categoryEnumerationRequiredForMembershipsSeries
            // Bulk streaming is assumed unless a profile exists and says live bulk entities are
            // unreliable.
            val entityStrategy = if (profile == null || profile.bulkEntityReliableLive) EntityStrategy.BULK_STREAM else EntityStrategy.CATEGORY_FALLBACK
            val membershipStrategy = if (categoryScoped) MembershipStrategy.CATEGORY_SCOPED else MembershipStrategy.BULK_INLINE
            val movieStrategy = if (scopedMovies) SectionStrategy.CATEGORY_SCOPED else SectionStrategy.BULK_FINGERPRINT_DIFF
            val seriesStrategy = if (scopedSeries) SectionStrategy.CATEGORY_SCOPED else SectionStrategy.BULK_FINGERPRINT_DIFF
            // The last argument is the milliseconds elapsed since importCatalog began.
            return RefreshPlan(entityStrategy, membershipStrategy, movieStrategy, seriesStrategy, concurrency, false,
                (System.nanoTime() - startNanos) / 1_000_000)
        }

        /** Live channels: categories first, then stream batches through [StatsUpdater]. */
        suspend fun importLive(
            filter: ContentFilter, repository: CatalogRepository, sourceContext: SourceAdapterContext,
            liveCount: Ref.IntRef, channelRepository: ChannelSyncRepository, added: Ref.IntRef, updated: Ref.IntRef,
            skipped: Ref.IntRef, sourceId: String, startMillis: Long, incremental: Boolean, stale: Ref.IntRef,
            startNanos: Long, movieCount: Ref.IntRef, seriesCount: Ref.IntRef,
        ) {
            // Returning here leaves the live counters at zero and skips the progress report.
            if (!filter.hasLive()) return
            // The updater receives the added, updated, skipped, stale and live counters, so any
            // counting it does lands in the caller's Ref holders.
            val updater = StatsUpdater(
                channelRepository, sourceId, startMillis, repository, added, updated, skipped, liveCount,
                HashMap(), Ref.LongRef(), stale, Ref.IntRef(),
            )
            val refresher = CategoryRefresher(ArrayList(), channelRepository, sourceId, ContentKind.LIVE)
            // The first lambda passes stream batches to the updater; the trailing one passes
            // category lists to the refresher.
            repository.syncLiveCatalog(sourceContext, { updater(it) }) { refresher(it) }
            // Reports all three counters, so the movie and series values are whatever those
            // sections have counted so far.
            LoadProgressTracker.INSTANCE.updateCounts(liveCount.element, movieCount.element, seriesCount.element)
        }

        /** Movies: categories first, then stream batches through [MovieUpserter]. */
        suspend fun importMovies(
            filter: ContentFilter, repository: CatalogRepository, sourceContext: SourceAdapterContext,
            channelRepository: ChannelSyncRepository, sourceId: String, plan: RefreshPlan,
            snapshot: XtreamCompatibilityProfile, scope: CoroutineScope, deferred: Ref.ObjectRef<Any?>,
            movieCount: Ref.IntRef, newCount: Ref.IntRef, startMillis: Long, startNanos: Long,
            seriesCount: Ref.IntRef, liveCount: Ref.IntRef,
        ) {
            if (!filter.hasMovies()) return
            // The first argument is the current wall-clock time, separate from the run's
            // startMillis; newCount and movieCount come from importCatalog's own holders.
            val upserter = MovieUpserter(
                System.currentTimeMillis(), startMillis, channelRepository, sourceId, HashMap(), Ref.IntRef(),
                newCount, Ref.IntRef(), movieCount, Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), Ref.IntRef(),
                snapshot.hasMovies,
            )
            val refresher = CategoryRefresher(ArrayList(), channelRepository, sourceId, ContentKind.MOVIE)
            // Same split as the live import: batches to the upserter, category lists to the
            // refresher.
            repository.syncVodCatalog(sourceContext, { upserter(it) }) { refresher(it) }
            LoadProgressTracker.INSTANCE.updateCounts(liveCount.element, movieCount.element, seriesCount.element)
        }

        /** Series list: categories first, then batches through [syncSeries] (seriesCount: every series seen); episodes load on demand. */
        suspend fun importSeries(
            filter: ContentFilter, repository: CatalogRepository, sourceContext: SourceAdapterContext,
            seriesCount: Ref.IntRef, channelRepository: ChannelSyncRepository, unchanged: Ref.IntRef,
            matched: Ref.IntRef, newCount: Ref.IntRef, sourceId: String, startMillis: Long, incremental: Boolean,
            updated: Ref.IntRef, startNanos: Long, movieCount: Ref.IntRef, liveCount: Ref.IntRef,
        ) {
            if (!filter.hasSeries()) return
            // Made once per import and passed to every syncSeries call, so anything one batch
            // stores in it is still there for the later batches.
            val categoryById = HashMap<String, String>()
            val refresher = CategoryRefresher(ArrayList(), channelRepository, sourceId, ContentKind.SERIES)
            // startMillis is passed as both of syncSeries' time arguments.
            repository.syncSeriesCatalog(sourceContext, { batch ->
                syncSeries(
                    batch, startMillis, startMillis, channelRepository, sourceId, categoryById, unchanged, seriesCount,
                    matched, newCount, updated, Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), incremental,
                )
            }) { refresher(it) }
            // Runs only after syncSeriesCatalog returns, so the series figure covers every batch
            // of this import.
            LoadProgressTracker.INSTANCE.updateCounts(liveCount.element, movieCount.element, seriesCount.element)
        }
    }
}
