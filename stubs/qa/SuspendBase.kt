// Stand-in helper: the real SuspendLambda with invokeSuspend handed to r (R8's name), so that Kotlin subclasses of qa.j_2 see invokeSuspend implemented.
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package qa

import kotlin.coroutines.Continuation

abstract class SuspendBase(arity: Int, completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    @Throws(Exception::class)
    abstract fun r(result: Any?): Any?

    // r takes the result as the JVM passes it: the value, or a Result.Failure.
    final override fun invokeSuspend(result: Result<Any?>): Any? =
        r(if (result.isSuccess) result.getOrNull() else kotlin.createFailure(result.exceptionOrNull()!!))
}
