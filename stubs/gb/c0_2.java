// Stand-in: R8's merged holder of kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt, SupervisorKt, JobKt, DelayKt, TimeoutKt): static forwarders, parameters as the call sites pass them.
package gb;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.TimeoutCancellationException;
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

    /** withTimeout; its TimeoutCancellationException reaches the caller as gb.z1_2, the type the callers catch. */
    public static Object G(long millis, Function2 block, Continuation completion) {
        // A timeout of zero or less makes withTimeout throw at once instead of resuming, so this
        // catch converts that case as well.
        try {
            return TimeoutKt.withTimeout(millis, block, new oa.c_2() {
                public CoroutineContext getContext() { return completion.getContext(); }

                public void resumeWith(Object result) {
                    Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    IntrinsicsKt.intercepted(completion).resumeWith(e instanceof TimeoutCancellationException ? ResultKt.createFailure(timeout(e)) : result);
                }
            });
        } catch (TimeoutCancellationException e) {
            throw timeout(e);
        }
    }

    private static z1_2 timeout(Throwable e) {
        return new z1_2(e.getMessage(), e);
    }
}
