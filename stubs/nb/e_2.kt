// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler under its R8 name: a dispatcher that hands every task to the real one it wraps (Dispatchers.Default).
package nb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

open class e_2(private val d: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = d.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = d.dispatch(context, block)
    override fun toString(): String = d.toString()
}
