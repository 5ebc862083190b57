/*
 * Sets focus properties by passing isEnabled AND isFocusable to e, so an element that is focusable
 * but disabled, or the reverse, gets false.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusEnabledSetter implements Function1 {
    public final boolean isEnabled;
    public final boolean isFocusable;

    public FocusEnabledSetter(boolean isEnabled, boolean isFocusable) {
        this.isEnabled = isEnabled;
        this.isFocusable = isFocusable;
    }

    @Override
    public final Object invoke(Object obj) {
        r1.s_2 focusProperties = (r1.s_2) obj;
        ya.j_2.e("$this$focusProperties", focusProperties);
        focusProperties.e(this.isEnabled && this.isFocusable);
        return Unit.INSTANCE;
    }
}
