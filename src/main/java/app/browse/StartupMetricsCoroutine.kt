/*
 * Runs once: it builds a flow from LayoutStats with mode 2 and collects it into an ImagePrefetcher
 * that shares a last-index holder and a start time, then returns Unit when collection ends.
 */
package app.browse

import android.content.Context
import android.os.SystemClock

class StartupMetricsCoroutine(
    val scope: c0.z_2,
    val items: List<*>,
    val position: Int,
    val appContext: Context,
    val depth: Int,
    val limit: Int,
    val tag: String,
    completion: oa.c_2?
) : qa.j_2(2, completion), xa.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = super<qa.j_2>.invoke(p1, p2)
    var label = 0

    override fun r(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                // Ref holders let the collector update the last index across emissions; it starts
                // at -1, below any valid list index.
                val lastIndex = kotlin.jvm.internal.Ref.IntRef()
                lastIndex.element = -1
                val startTime = kotlin.jvm.internal.Ref.LongRef()
                // uptimeMillis is monotonic, so elapsed times measured from it are unaffected by
                // wall-clock changes.
                startTime.element = SystemClock.uptimeMillis()
                val flow = jb.h_2.g(v0.p_2.G(LayoutStats(scope, 2)))
                val collector = ImagePrefetcher(items, lastIndex, position, startTime, appContext, depth, limit, tag)
                // The label is set before collecting, so a resume after suspension goes to branch
                // 1 and only finishes.
                label = 1
                if (flow.a(collector, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ka.m_2.c0(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override fun n(value: Any?, completion: oa.c_2?): oa.c_2 {
        return StartupMetricsCoroutine(
            scope,
            items,
            position,
            appContext,
            depth,
            limit,
            tag,
            completion
        )
    }

    /**
     * Each call builds a fresh instance from the same constructor values and starts it with Unit.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        return (n(p1, p2 as oa.c_2?) as StartupMetricsCoroutine).r(Unit)
    }
}
