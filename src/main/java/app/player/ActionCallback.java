/*
 * Forwards focus changes to a RailChromeState's two focus callbacks, with the behaviour fixed by
 * the variant chosen at construction. Variant 1 passes a Boolean unchanged to onRailFocus; every
 * other variant takes a FocusState and passes its focused flag to onContentFocus.
 */
package app.player;

import app.checks.NullChecks;
import app.settle.RailChromeState;
import focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements xa.c_2 {
    public final int variant;
    public final RailChromeState viewModel;

    public ActionCallback(RailChromeState railChromeState, int i) {
        this.variant = i;
        this.viewModel = railChromeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant value other than 0 and 1 falls to default, which behaves exactly like case
        // 0.
        switch (this.variant) {
            case 0:
                FocusState focusEvent = (FocusState) obj;
                NullChecks.checkNotNullParameter("state", focusEvent);
                this.viewModel.onContentFocus.invoke(Boolean.valueOf(focusEvent.isFocused()));
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing a null argument throws NullPointerException here, before onRailFocus is
                // reached.
                bool.booleanValue();
                this.viewModel.onRailFocus.invoke(bool);
                return Unit.INSTANCE;
            default:
                FocusState focusEvent2 = (FocusState) obj;
                NullChecks.checkNotNullParameter("state", focusEvent2);
                this.viewModel.onContentFocus.invoke(Boolean.valueOf(focusEvent2.isFocused()));
                return Unit.INSTANCE;
        }
    }

    /** LiveTvScreen's rail focus callback (its ToggleLambda) is called as the sources' one-argument lambda. */
    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }
}
