// Stand-in helper: wraps a library Job (or CompletableJob/CompletableDeferred) as the R8-named job types gb.f1_2..gb.q_2; every call goes to the real job.
package gb

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.selects.SelectClause1

@Suppress("UNCHECKED_CAST")
open class JobWrapper(val d: Job) : q_2, w1_2, kt.coroutines.core.FlowCollectorImpl, jobs.FlowCollectorImpl, coroutines.FlowCollectorImpl, app.coroutines.Job, Job by d {
    override fun V(state: Any?): Boolean =
        if (state is s_2) completeExceptionally(state.a) else if (d is CompletableDeferred<*>) (d as CompletableDeferred<Any?>).complete(state) else complete()
    override fun complete(): Boolean = (d as CompletableJob).complete()
    override fun complete(value: Any?): Boolean = if (d is CompletableDeferred<*>) (d as CompletableDeferred<Any?>).complete(value) else complete()
    override fun completeExceptionally(exception: Throwable): Boolean =
        if (d is CompletableJob) d.completeExceptionally(exception) else (d as CompletableDeferred<*>).completeExceptionally(exception)
    override suspend fun await(): Any? = (d as Deferred<Any?>).await()
    override fun getCompleted(): Any? = (d as Deferred<Any?>).getCompleted()
    override fun getCompletionExceptionOrNull(): Throwable? = (d as Deferred<*>).getCompletionExceptionOrNull()
    override val onAwait: SelectClause1<Any?> get() = (d as Deferred<Any?>).onAwait
    /**
     * Two wrappers of one job, or a wrapper and the job itself, count as equal here, whereas
     * library jobs compare only by identity.
     */
    override fun equals(other: Any?): Boolean = other === this || d == (if (other is JobWrapper) other.d else other)
    override fun hashCode(): Int = d.hashCode()
}

/** kotlinx.coroutines.JobImpl under its R8 name: a new job, child of parent. */
open class h1_2(parent: Job?) : JobWrapper(kotlinx.coroutines.Job(parent))
