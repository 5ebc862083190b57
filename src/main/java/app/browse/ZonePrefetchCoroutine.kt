/*
 * Starts at most one flow collection. Outside NATIVE source mode it builds a flow from LayoutStats
 * with mode 1 and collects it into a GeometryLogger; in NATIVE mode it returns Unit at once. label
 * records whether the coroutine is starting (0) or resuming after the collection suspended (1),
 * and any other label is an error.
 */
package app.browse

import app.focus.FeatureFlags
import app.focus.SourceMode
import app.theme.TvDimens
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collects the progress flow into GeometryLogger for one zone, passing every constructor value
 * through unchanged.
 */
class ZonePrefetchCoroutine(
    val scope: c0.z_2,
    val flag: AtomicBoolean,
    val startIndex: Int,
    val endIndex: Int,
    val key: String,
    val repository: TvDimens,
    val listener: j3.c_2,
    val visibleStart: Int,
    val visibleEnd: Int,
    val totalCount: Int,
    val firstItem: Int,
    val lastItem: Int,
    val options: z.s_2,
    completion: oa.c_2?
) : qa.j_2(2, completion), xa.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = super<qa.j_2>.invoke(p1, p2)
    var label = 0

    /**
     * Builds a fresh instance through n and runs it from label 0 with Unit as the first result.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        return (n(p1, p2 as oa.c_2?) as ZonePrefetchCoroutine).r(Unit)
    }

    /**
     * The new instance reuses every constructor field with the new completion, so each start
     * begins at label 0.
     */
    override fun n(value: Any?, completion: oa.c_2?): oa.c_2 {
        return ZonePrefetchCoroutine(
            scope,
            flag,
            startIndex,
            endIndex,
            key,
            repository,
            listener,
            visibleStart,
            visibleEnd,
            totalCount,
            firstItem,
            lastItem,
            options,
            completion
        )
    }

    override fun r(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                // The mode is read once at the start, so a later switch to NATIVE does not stop a
                // collection that is already running.
                if (FeatureFlags.getMode() != SourceMode.NATIVE) {
                    val flow = jb.h_2.g(v0.p_2.G(LayoutStats(scope, 1)))
                    val collector = GeometryLogger(
                        flag,
                        scope,
                        startIndex,
                        endIndex,
                        key,
                        repository,
                        listener,
                        visibleStart,
                        visibleEnd,
                        totalCount,
                        firstItem,
                        lastItem,
                        options
                    )
                    label = 1
                    // A suspension is passed up. When collection later completes, the coroutine
                    // resumes in branch 1 and just returns Unit.
                    if (flow.a(collector, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                ka.m_2.c0(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
