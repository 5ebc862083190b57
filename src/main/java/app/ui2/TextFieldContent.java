/*
 * Captures all the arguments of InputFields.LabeledInputField: label, current value, enabled
 * state, change and click callbacks, focus requester, clear action and modifier. It redraws that
 * field with them whenever h is called with a composer.
 */
package app.ui2;

public final class TextFieldContent implements xa.e_2 {
    public final String label;
    public final String value;
    public final boolean enabled;
    public final xa.c_2 onValueChange;
    public final xa.a_2 onClick;
    public final r1.z_2 focusRequester;
    public final xa.a_2 onClearClick;
    public final m1.p_2 modifier;
    public final int changedFlags;

    public TextFieldContent(String label, String value, boolean enabled, xa.c_2 onValueChange, xa.a_2 onClick, r1.z_2 focusRequester, xa.a_2 onClearClick, m1.p_2 modifier, int changedFlags) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.onClearClick = onClearClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        v0.f0_2 composer2 = (v0.f0_2) composer;
        ((Integer) p1).intValue();
        // p1 must be an Integer but is otherwise unused. changedFlags gets bit 0 set before
        // v0.p_2.H, so 0 becomes 1.
        int cV = v0.p_2.H(this.changedFlags | 1);
        fields.InputFields.LabeledInputField(this.label, this.value, this.enabled, this.onValueChange, this.onClick, this.focusRequester, this.onClearClick, this.modifier, composer2, cV);
        return ka.r_2.a;
    }
}
