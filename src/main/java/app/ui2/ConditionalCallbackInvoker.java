/*
 * Both cases behave the same: they fetch the callback stored in callbackState and run it only when
 * isActive and isEnabled are both true. Otherwise the call does nothing and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallbackInvoker implements Function0 {
    public final int SwitchingField;
    public final boolean isActive;
    public final boolean isEnabled;
    public final v0.v0_2 callbackState;

    public ConditionalCallbackInvoker(boolean isActive, boolean isEnabled, v0.v0_2 callbackState, int switchingField) {
        this.SwitchingField = switchingField;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        switch (this.SwitchingField) {
            case 0:
                // The state is read only after both flags pass, at call time, so the newest
                // callback stored there is the one that runs.
                if (this.isActive && this.isEnabled) {
                    ((Function0) this.callbackState.getValue()).invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.isActive && this.isEnabled) {
                    ((Function0) this.callbackState.getValue()).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
