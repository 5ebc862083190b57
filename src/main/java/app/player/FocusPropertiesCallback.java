/*
 * One callback class with two behaviours chosen by switchId. Any non-zero value treats the
 * argument as FocusProperties and passes properties.f a new instance of this class with switchId
 * 0. That instance shares the same scope and focusState, and treats its own argument as an r1.a_2
 * that it acts on only when the a field is 3.
 */
package app.player;

import app.config.SuspendTask;
import kotlinx.coroutines.CoroutineScope;
import app.ui.resources.Unit;
import r1.FocusProperties;
import xa.Function1;
import ya.Intrinsics;

public final class FocusPropertiesCallback implements Function1 {
    public final CoroutineScope scope;
    public final JobHolder focusState;
    public final int switchId;

    public FocusPropertiesCallback(CoroutineScope scope, JobHolder focusState, int switchId) {
        this.switchId = switchId;
        this.scope = scope;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.switchId) {
            case 0 -> {
                r1.a_2 boundary = (r1.a_2) obj;
                Intrinsics.e("<this>", boundary);
                // on code 3, flag the event and launch the task
                if (boundary.a == 3) {
                    boundary.b = true;
                    SuspendTask task = new SuspendTask(this.focusState, null, 5);
                    gb.c0_2.v(this.scope, null, task, 3);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                FocusProperties properties = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties);
                // The nested callback reuses this scope and focusState, so both act on the same
                // JobHolder.
                properties.f(new FocusPropertiesCallback(this.scope, this.focusState, 0));
                yield Unit.INSTANCE;
            }
        };
    }
}
