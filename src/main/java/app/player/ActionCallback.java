package app.player;

import app.checks.NullChecks;
import app.settle.RailChromeState;
import app.ui.focus.FocusEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus callback for the rail chrome. Variant 1 forwards a Boolean to onRailFocus; variant 0 and
 * every other variant forward the content focus state to onContentFocus.
 */
public final class ActionCallback implements Function1 {
    public final int variant;
    public final RailChromeState viewModel;

    public ActionCallback(RailChromeState railChromeState, int i) {
        this.variant = i;
        this.viewModel = railChromeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FocusEvent focusEvent = (FocusEvent) obj;
                NullChecks.checkNotNullParameter("state", focusEvent);
                this.viewModel.onContentFocus.invoke(Boolean.valueOf(focusEvent.isFocused()));
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing makes a null argument throw here, before onRailFocus is called.
                bool.booleanValue();
                this.viewModel.onRailFocus.invoke(bool);
                return Unit.INSTANCE;
            default:
                FocusEvent focusEvent2 = (FocusEvent) obj;
                NullChecks.checkNotNullParameter("state", focusEvent2);
                this.viewModel.onContentFocus.invoke(Boolean.valueOf(focusEvent2.isFocused()));
                return Unit.INSTANCE;
        }
    }
}
