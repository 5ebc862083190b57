// Stand-in: the text context menu's suspend actions (compose foundation, R8-merged) under an invented name: kind 1 cut, 2 copy, 3 paste
// on the selection manager; a suspend () -> Unit (app.suspend.SuspendLambda, as DispatchAction launches it).
package editing;

import kotlin.coroutines.Continuation;

public final class EditActionLambda extends app.suspend.SuspendLambda implements app.functions.Function1 {
    private final LayoutHolder holder;
    private final int kind;

    public EditActionLambda(LayoutHolder holder, Continuation completion, int kind) {
        super(1, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion) { return new EditActionLambda(holder, completion, kind); }

    @Override
    public Object invoke(Object completion) { return ((EditActionLambda) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 1) holder.dismiss(); else if (kind == 2) holder.collapse(true); else holder.expand();
        return kotlin.Unit.INSTANCE;
    }
}
