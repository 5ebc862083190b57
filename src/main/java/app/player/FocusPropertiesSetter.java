/*
 * Applies two stored r1.z_2 values to an r1.s_2 scope through its h, c and i calls. Variant 0
 * passes state to h and i and state2 to c; any other variant passes state to h, r1.z_2.c to c and
 * state2 to i.
 */
package app.player;

import app.ui.resources.Unit;
import xa.Function1;
import ya.Intrinsics;

public final class FocusPropertiesSetter implements Function1 {
    public final int variant;
    public final r1.z_2 state;
    public final r1.z_2 state2;

    /**
     * The parameter names focusState and startFocus map to the fields state and state2.
     */
    public FocusPropertiesSetter(r1.z_2 focusState, r1.z_2 startFocus, int i) {
        this.variant = i;
        this.state = focusState;
        this.state2 = startFocus;
    }

    @Override // xa.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                r1.s_2 scope = (r1.s_2) obj;
                Intrinsics.e("$this$focusProperties", scope);
                scope.h(this.state);
                scope.c(this.state2);
                scope.i(this.state);
                break;
            default:
                r1.s_2 scope2 = (r1.s_2) obj;
                Intrinsics.e("$this$focusProperties", scope2);
                scope2.h(this.state);
                scope2.c(r1.z_2.c);
                scope2.i(this.state2);
                break;
        }
        return Unit.INSTANCE;
    }
}
