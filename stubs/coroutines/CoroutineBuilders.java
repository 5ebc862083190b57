// Stand-in: R8's merged holder of kotlinx.coroutines builders under an invented name: launch (as gb.c0_2.v), handleException (handleCoroutineException), runInScope (coroutineScope).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    public static gb.m1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return gb.c0_2.v(scope, context, block, defaults);
    }

    public static void handleException(Throwable exception, CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static Object runInScope(Function2 block, Continuation completion) {
        return gb.c0_2.i(block, completion);
    }
}
