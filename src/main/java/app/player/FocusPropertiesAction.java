/*
 * Configures focus properties: a() passes trueRequester to i() when the condition holds and
 * falseRequester otherwise, then passes r1.z_2.c to a().
 */
package app.player;

public final class FocusPropertiesAction implements xa.c_2 {

    public final int variant;
    public final r1.z_2 trueRequester;
    public final r1.z_2 falseRequester;
    public final v0.v0_2 condition;

    public FocusPropertiesAction(r1.z_2 trueRequester, r1.z_2 falseRequester, v0.v0_2 condition, int i) {
        this.variant = i;
        this.trueRequester = trueRequester;
        this.falseRequester = falseRequester;
        this.condition = condition;
    }

    @Override
    public final Object a(Object obj) {
        r1.s_2 focusProperties = (r1.s_2) obj;
        // Every variant, including values outside 0 to 5, runs the same branch, so variant never
        // changes the outcome.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                ya.j_2.e("$this$focusProperties", focusProperties);
                // The condition is read on each call, not at construction, so a later state change
                // is seen on the next call.
                focusProperties.i(((Boolean) this.condition.getValue()).booleanValue() ? this.trueRequester : this.falseRequester);
                focusProperties.a(r1.z_2.c);
                break;
        }
        return ka.r_2.a;
    }
}
