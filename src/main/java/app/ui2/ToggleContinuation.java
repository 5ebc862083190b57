/*
 * Coroutine bodies that apply a Boolean setting to captured state once when launched. invoke makes
 * a fresh copy through create, which keeps the target, flag and kind, then runs invokeSuspend on
 * it with Unit. Kind 0 switches a Boolean state off when the flag is false, and kind 1 clears a
 * pending request. Kind 2 updates a ToggleHolder, disposing its resource when switching off and
 * then running its callback.
 */
package app.ui2;

import app.ui.resources.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import disposables.Disposable;
import functions.Action;
import functions.Function2;
import intrinsics.BaseLambda;
import requests.PendingRequest;
import runtime.MutableState;
import suspending.SuspendLambda;
import toggles.ToggleHolder;

public final class ToggleContinuation extends SuspendLambda implements Function2 {
    public final int kind;
    public final boolean $enabled;
    /**
     * Holds a MutableState for kinds 0 and 1 and a ToggleHolder for kind 2; the cast in each
     * branch depends on that pairing.
     */
    public final Object target;

    public ToggleContinuation(Object obj, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ToggleContinuation toggleContinuation = (ToggleContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                toggleContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                ToggleContinuation toggleContinuation2 = (ToggleContinuation) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                toggleContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                ToggleContinuation toggleContinuation3 = (ToggleContinuation) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                toggleContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // Uses the three-argument constructor, which fixes the kind at 0.
                return new ToggleContinuation(this.$enabled, mutableState, continuation);
            case 1:
                MutableState mutableState2 = (MutableState) this.target;
                return new ToggleContinuation(mutableState2, this.$enabled, continuation, 1);
            default:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                return new ToggleContinuation(toggleHolder, this.$enabled, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                // A true flag leaves the state unchanged, so this branch can only switch it off.
                if (!this.$enabled) {
                    ((MutableState) this.target).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.target;
                CoroutineUtils.throwOnFailure(obj);
                // A null state is left alone, and any non-null PendingRequest is replaced by null.
                if (((PendingRequest) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                CoroutineUtils.throwOnFailure(obj);
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                boolean z = this.$enabled;
                // Disposes only when turning off a holder that is currently enabled and not
                // pending. For example, enabled true, pending false and flag false disposes, while
                // pending true skips disposal but the flag is still stored.
                if (!z && !toggleHolder.pending && toggleHolder.enabled) {
                    Disposable disposable = toggleHolder.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                // The flag is stored whether or not disposal happened, and the callback runs
                // afterwards, so it sees the new value.
                toggleHolder.enabled = z;
                BaseLambda action = toggleHolder.action;
                if (action != null) {
                    ((Action) action).run();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the four-argument constructor: the flag comes first, then the
     * state, and the kind is always 0.
     */
    public ToggleContinuation(boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.$enabled = z;
        this.target = mutableState;
    }
}
