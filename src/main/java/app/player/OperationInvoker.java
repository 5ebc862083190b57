/*
 * Draws one of two text-field composables: mode 0 calls PlayerScreenKt.NameField and mode 1 calls
 * PlayerScreenKt.searchField. Both get the stored tag, callbacks and enabled flag, along with the
 * composer that h receives.
 */
package app.player;

public final class OperationInvoker implements xa.e_2 {

    public final int mode;

    /**
     * Holds a modifier in mode 0 and an action in mode 1; h casts it to the type its mode expects.
     */
    public final Object source;

    public final String tag;

    public final xa.c_2 onResult;

    public final boolean enabled;

    public final xa.c_2 onDone;

    /**
     * The leading int is not stored; this constructor always sets mode 0.
     */
    public OperationInvoker(int i, String str, m1.p_2 modifier, xa.c_2 function1, xa.c_2 function12, boolean z) {
        this.mode = 0;
        this.source = modifier;
        this.tag = str;
        this.onResult = function1;
        this.enabled = z;
        this.onDone = function12;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        v0.f0_2 composer = (v0.f0_2) obj;
        switch (i) {
            case 0:
                PlayerScreenKt.NameField(v0.p_2.H(24961), this.tag, (app.ui.modifier.UiModifier) this.source, (app.ui.compose.UiComposer) composer, (app.ui.functions.OneArgFunction) this.onResult, (app.ui.functions.OneArgFunction) this.onDone, this.enabled);
                break;
            default:
                PlayerScreenKt.searchField(this.tag, this.onResult, this.enabled, this.onDone, (xa.a_2) this.source, composer, v0.p_2.H(27649));
                break;
        }
        return ka.r_2.a;
    }

    /**
     * The trailing int is not stored; this constructor always sets mode 1.
     */
    public OperationInvoker(String str, xa.c_2 function1, boolean z, xa.c_2 function12, xa.a_2 onAction, int i) {
        this.mode = 1;
        this.tag = str;
        this.onResult = function1;
        this.enabled = z;
        this.onDone = function12;
        this.source = onAction;
    }
}
