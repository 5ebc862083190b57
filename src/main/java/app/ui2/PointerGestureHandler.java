/*
 * Installs pointer handling in one of two ways, chosen by kind. Kind 0 detects taps, wrapping each
 * action in a CleanupHandler that first asks the color scheme for request 7. The first action gets
 * no handler when it is null, while the second is always wrapped. Kind 1 runs a CoroutineTasks job
 * in a new scope, built from a ScopeStateCallback over the scope and the first state and a
 * BackLambda over the pressed state. Both kinds return the suspended marker while the work is
 * suspended and Unit once it finishes.
 */
package app.ui2;

import app.jobs.BackLambda;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import functions.Action;

import gestures.PressHandler;
import gestures.PressScope;
import gestures.TapGestures;

import handlers.ScopeStateCallback;

import app.ui.resources.Unit;

import modifiers.PointerScope;

import runtime.MutableState;

import suspension.CoroutineSingletons;

import app.sync2.CoroutineTasks;

import theme.ColorScheme;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PointerGestureHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableState pressedState) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = mutableState;
        this.third = pressedState;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        int kind = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Action action = (Action) first;
                ColorScheme colorScheme = (ColorScheme) third;
                Object result = TapGestures.detectTaps(pointerScope, action != null ? new CleanupHandler(colorScheme, action, 0) : null, new CleanupHandler(colorScheme, (Action) second, 1), continuation, 5);
                if (result == coroutineSingletons) {
                    return result;
                }
                return unit;
            default:
                ScopeStateCallback callback = new ScopeStateCallback((CoroutineScope) first, (MutableState) second, null);
                BackLambda backLambda = new BackLambda((MutableState) third, 20);
                PressHandler defaultPress = TapGestures.NO_PRESS;
                Object scopeResult = CoroutineBuilders.runInScope(new CoroutineTasks(pointerScope, callback, backLambda, new PressScope(pointerScope), null, 9), continuation);
                // Any result that is not the suspended marker is replaced by Unit first, so the
                // next check only forwards suspension.
                if (scopeResult != coroutineSingletons) {
                    scopeResult = unit;
                }
                if (scopeResult == coroutineSingletons) {
                    return scopeResult;
                }
                return unit;
        }
    }

    /**
     * Stores the second action in second and the scheme in third, not in argument order.
     */
    public PointerGestureHandler(Action action, ColorScheme colorScheme, Action secondAction) {
        this.kind = 0;
        this.first = action;
        this.third = colorScheme;
        this.second = secondAction;
    }
}
