/*
 * A two-argument suspend lambda with two variants chosen by switchIndex, both gated by flag.
 * Variant 0 holds a ChannelSource: with flag set it makes a request on the color scheme and then
 * activates the source, and with flag clear it deactivates the source. Variant 1 holds an Action
 * and runs it, after the same request, only when flag is set. invoke builds a fresh copy through
 * create, which binds the scope, and then runs that copy's body once with Unit.
 */
package app.ui2;

import channels.ChannelController;
import channels.ChannelSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Action;
import functions.Function2;

import lambdas.SuspendLambda;

import app.ui.resources.CoroutineUtils;
import kotlin.Unit;

import theme.ColorScheme;

public final class SuspendingAction extends SuspendLambda implements Function2 {
    public final boolean flag;
    /**
     * Set by create on each new copy, never on the instance that create was called on.
     */
    public Object scope;
    public final int switchIndex;
    public final Object subject;
    public final ColorScheme resource;

    public SuspendingAction(boolean flag, Object subject, ColorScheme resource, Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.flag = flag;
        this.subject = subject;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int switchIndex = this.switchIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (switchIndex) {
            case 0:
                // The body has no suspension points, so it runs to completion here and invoke
                // returns Unit either way.
                SuspendingAction suspendingAction = (SuspendingAction) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                suspendingAction.invokeSuspend(unit);
                return unit;
            default:
                SuspendingAction suspendingAction2 = (SuspendingAction) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                suspendingAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        switch (this.switchIndex) {
            case 0:
                // Copies flag, subject and resource into a new instance tied to the given
                // continuation, so one lambda object can be started many times.
                SuspendingAction suspendingAction = new SuspendingAction(this.flag, (ChannelSource) this.subject, this.resource, continuation, 0);
                suspendingAction.scope = scopeArg;
                return suspendingAction;
            default:
                SuspendingAction suspendingAction2 = new SuspendingAction(this.flag, (Action) this.subject, this.resource, continuation, 1);
                suspendingAction2.scope = scopeArg;
                return suspendingAction2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int switchIndex = this.switchIndex;
        Object subject = this.subject;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        ColorScheme colorScheme = this.resource;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (switchIndex) {
            case 0:
                ChannelSource channelSource = (ChannelSource) subject;
                CoroutineUtils.throwOnFailure(result);
                if (flag) {
                    // An exception from the request is caught and the failure value built from it
                    // is not kept, so activation below still runs.
                    try {
                        ColorScheme.requestOn(colorScheme);
                    } catch (Throwable th) {
                        CoroutineUtils.createFailure(th);
                    }
                    // A null source is skipped whether flag is set or clear.
                    if (channelSource != null) {
                        ((ChannelController) channelSource).activate();
                    }
                } else if (channelSource != null) {
                    ((ChannelController) channelSource).deactivate();
                }
                return unit;
            default:
                CoroutineUtils.throwOnFailure(result);
                if (flag) {
                    // As in variant 0, a throwing request does not stop the action from running.
                    try {
                        ColorScheme.requestOn(colorScheme);
                    } catch (Throwable th2) {
                        CoroutineUtils.createFailure(th2);
                    }
                    ((Action) subject).invoke();
                }
                return unit;
        }
    }
}
