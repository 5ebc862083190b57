/*
 * Runs its EffectTarget's step once as a coroutine body: invoke builds a fresh copy bound to the
 * given continuation and starts it, and invokeSuspend calls the target while label is 0, passing
 * itself so a suspending step resumes here and then finishes with Unit.
 */
package app.sync2;

import app.ui.resources.ResultKt;
import app.ui.runtime.EffectTarget;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import qa.SuspendLambda;
import xa.Function2;

/** The coroutine PlayerViewFactory's effect kind launches: runs its target's step once. */
public final class EffectLaunchTask extends SuspendLambda implements Function2 {
    public final EffectTarget target;
    public int label;

    public EffectLaunchTask(EffectTarget target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectLaunchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EffectLaunchTask(this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Label moves to 1 before the call, so a resume after suspension skips the step and
        // returns Unit instead of running it again.
        if (this.label == 0) {
            this.label = 1;
            Object result = this.target.run(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
