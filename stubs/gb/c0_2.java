// Stand-in: R8's merged holder of kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt, SupervisorKt, JobKt, DelayKt, TimeoutKt): static forwarders, parameters as the call sites pass them.
package gb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.TimeoutKt;

public final class c0_2 {
    public static m1_2 v(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // defaults bit 0: no context given; bit 1 clear: the call site's start, CoroutineStart.UNDISPATCHED (R8 dropped it; a guess)
        return f1_2.wrap(BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, block));
    }

    public static Object F(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static lb.d_2 b(CoroutineContext context) {
        return new lb.d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static w1_2 c() {
        return (w1_2) f1_2.wrap(SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null));
    }

    public static void k(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static Object A(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object i(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static Object delay(long millis, Continuation completion) {
        return DelayKt.delay(millis, completion);
    }

    public static Object G(long millis, Function2 block, Continuation completion) {
        return TimeoutKt.withTimeout(millis, block, completion);
    }
}
