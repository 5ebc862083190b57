/*
 * Syncs every catalog section of one source concurrently. sectionsFor(sourceId) decides which
 * sections run. Each section gets its own async child in the supplied child scope, and that child
 * builds a SyncStepper and runs it. Every field is passed unchanged to each stepper. The Ref
 * holders are therefore the same objects in all sections, so concurrent section jobs read and
 * write shared counters and the shared deferred slot. run returns only after every section job has
 * finished.
 */
package app.catalog2

import app.authority.RefreshPlan
import app.sync5.CatalogRepository
import app.sync5.XtreamCompatibilityProfile
import app.sources.ContentFilter
import app.sources.SourceAdapterContext
import app.sync3.ChannelSyncRepository
import app.sync4.sectionsFor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The Ref holders are passed by reference, so the totals written by one section can be seen by the
 * others and by the caller.
 */
internal class SyncAllStepper(
    private val sourceId: String,
    private val movieCount: Ref.IntRef,
    private val seriesCount: Ref.IntRef,
    private val liveCount: Ref.IntRef,
    private val filter: ContentFilter,
    private val repository: CatalogRepository,
    private val sourceContext: SourceAdapterContext,
    private val channelRepository: ChannelSyncRepository,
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
    /**
     * childScope owns the section jobs. The separate scope field is only forwarded for the movie
     * import.
     */
    suspend fun run(childScope: CoroutineScope) {
        // Each section is synced in parallel, then all of them are awaited in order.
        val steppers = sectionsFor(sourceId).map { section ->
            childScope.async {
                SyncStepper(
                    section,
                    movieCount,
                    seriesCount,
                    liveCount,
                    filter,
                    repository,
                    sourceContext,
                    channelRepository,
                    sourceId,
                    plan,
                    snapshot,
                    scope,
                    deferred,
                    movieCounter,
                    startMillis,
                    startNanos,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    seventh,
                    eighth,
                    ninth,
                    tenth,
                    eleventh,
                ).run()
            }
        }
        // Each job is awaited in list order. await rethrows an exception thrown by that section's
        // job.
        for (stepper in steppers) {
            stepper.await()
        }
    }
}
