/*
 * Imports a single catalog section and then publishes the running totals. The section chooses
 * which CatalogImporter method to call. Each importer gets its own section's counter and also the
 * other two, passed in different argument positions per method. After the import, all three counts
 * are read and handed to the LoadProgressTracker singleton. Sections run in parallel, so the other
 * two counts may reflect other sections that are still importing.
 */
package app.catalog2

import app.authority.RefreshPlan
import app.sync5.CatalogRepository
import app.sync5.XtreamCompatibilityProfile
import app.sources.ContentFilter
import app.sources.SourceAdapterContext
import app.sync3.ChannelSyncRepository
import app.sync4.CatalogSection
import app.sync4.LoadProgressTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SyncStepper(
    private val section: CatalogSection,
    private val movieCount: Ref.IntRef,
    private val seriesCount: Ref.IntRef,
    private val liveCount: Ref.IntRef,
    private val filter: ContentFilter,
    private val repository: CatalogRepository,
    private val sourceContext: SourceAdapterContext,
    private val channelRepository: ChannelSyncRepository,
    private val sourceId: String,
    private val plan: RefreshPlan,
    private val snapshot: XtreamCompatibilityProfile,
    private val scope: CoroutineScope,
    private val deferred: Ref.ObjectRef<Any?>,
    private val movieCounter: Ref.IntRef,
    private val startMillis: Long,
    private val startNanos: Long,
    private val third: Ref.IntRef,
    private val fourth: Ref.IntRef,
    private val fifth: Ref.IntRef,
    private val sixth: Boolean,
    private val seventh: Ref.IntRef,
    private val eighth: Ref.IntRef,
    private val ninth: Ref.IntRef,
    private val tenth: Ref.IntRef,
    private val eleventh: Ref.IntRef,
) {
    suspend fun run() {
        // The when covers all three section values, and each branch passes a different subset of
        // the shared holders.
        when (section) {
            CatalogSection.MOVIES -> CatalogImporter.importMovies(filter, repository, sourceContext, channelRepository, sourceId, plan, snapshot, scope, deferred, movieCount, movieCounter, startMillis, startNanos, seriesCount, liveCount)
            CatalogSection.SERIES -> CatalogImporter.importSeries(filter, repository, sourceContext, seriesCount, channelRepository, third, fourth, fifth, sourceId, startMillis, sixth, seventh, startNanos, movieCount, liveCount)
            CatalogSection.LIVE_TV -> CatalogImporter.importLive(filter, repository, sourceContext, liveCount, channelRepository, eighth, ninth, tenth, sourceId, startMillis, sixth, eleventh, startNanos, movieCount, seriesCount)
        }
        val progress = LoadProgressTracker.INSTANCE
        // The element values are read at this moment, after this section's import has returned.
        progress.updateCounts(movieCount.element, seriesCount.element, liveCount.element)
        // Release happens once any section has counted content. For example, 0 movies, 12 series
        // and 0 live gives 12 and triggers release, while all zeros does not.
        if (movieCount.element + seriesCount.element + liveCount.element > 0) progress.release()
    }
}
