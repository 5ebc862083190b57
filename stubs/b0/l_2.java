// Stand-in: b0.l_2 = an R8 lambda class (kind 3 = the awaiter removal of CatalogHelper.runOnce; captured values kept, not invoked here;
// kind 1 = the parental settings' protection toggle: (protectionEnabled, pinConfigured, dialog state)).
package b0;

public final class l_2 implements xa.a_2 {
    public final Object a, b, c;
    public final int kind;

    public l_2(Object a, Object b, Object c, int kind) { this.a = a; this.b = b; this.c = c; this.kind = kind; }

    /** kind 1: on -> ask the PIN to turn it off; off -> ask the PIN to turn it on, or create one first when none is set. */
    @Override
    public Object c() {
        if (kind == 1) {
            boolean on = (Boolean) ((v0.v0_2) a).getValue(), pinSet = (Boolean) ((v0.v0_2) b).getValue();
            ((v0.v0_2) c).setValue(on ? parental.DisableProtection.INSTANCE : pinSet ? parental.EnableProtection.INSTANCE : app.parental.EnableExtra.INSTANCE);
        }
        return ka.r_2.a;
    }
}
