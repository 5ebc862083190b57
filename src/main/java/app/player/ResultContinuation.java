/*
 * Continuation for CatalogViewModel.ensureChannelKnown: invokeSuspend stores the incoming value
 * and re-enters that method with this object, whose owner stays fixed from construction.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public CatalogUiState result;
    public Object value;
    public int flags;
    public final CatalogViewModel owner;

    public ResultContinuation(CatalogViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.ensureChannelKnown(this);
    }
}
