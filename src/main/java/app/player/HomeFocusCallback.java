/*
 * Single-argument focus callback with two modes chosen by stage. With stage 0 it receives a
 * FocusPropertiesScope and installs, as the exit handler, a new instance of itself with stage 1
 * and the same scope and focus target. With any other stage it receives a FocusStateScope. When
 * that scope's direction field equals 3, it cancels the move and launches a DisposeContinuation on
 * the scope.
 */
package app.player;

import app.ui.resources.UnitResult;
import app.ui2.DisposeContinuation;
import checks.ParameterChecks;
import coroutines.CoroutineBuilders;
import coroutines.LaunchScope;
import focus.FocusPropertiesScope;
import focus.FocusStateScope;
import focus.FocusTarget;
import functions.UnaryCallback;

// Focus callbacks in HomeLayout
public final class HomeFocusCallback implements UnaryCallback {

    public final int stage;
    public final LaunchScope scope;
    public final FocusTarget focusRequester;

    public HomeFocusCallback(LaunchScope scope, FocusTarget focusTarget, int stage) {
        this.stage = stage;
        this.scope = scope;
        this.focusRequester = focusTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.stage) {
            case 0:
                FocusPropertiesScope focusPropertiesScope = (FocusPropertiesScope) obj;
                ParameterChecks.checkNotNull("$this$focusProperties", focusPropertiesScope);
                // The exit handler shares this instance's scope and focusRequester, so its
                // follow-up coroutine runs on the same scope and disposes the same target.
                focusPropertiesScope.setOnExit(new HomeFocusCallback(this.scope, this.focusRequester, 1));
                return UnitResult.INSTANCE;
            default:
                FocusStateScope focusStateScope = (FocusStateScope) obj;
                ParameterChecks.checkNotNull("<this>", focusStateScope);
                // Cancel focus movement in direction 3 and launch the follow-up coroutine instead
                if (focusStateScope.direction == 3) {
                    focusStateScope.cancelled = true;
                    DisposeContinuation continuation = new DisposeContinuation(this.focusRequester, null, 2);
                    CoroutineBuilders.launch(this.scope, null, continuation, 3);
                }
                return UnitResult.INSTANCE;
        }
    }
}
