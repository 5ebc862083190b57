// Stand-in: b0.l_2 = an R8 lambda class (kind 3 = the awaiter removal of CatalogHelper.runOnce; captured values kept, not invoked here;
// kind 1 = the app's parental protection toggle, R8-merged here: it hands on to app.parental.ProtectionToggle).
package b0;

public final class l_2 implements xa.a_2 {
    public final Object a, b, c;
    public final int kind;

    public l_2(Object a, Object b, Object c, int kind) { this.a = a; this.b = b; this.c = c; this.kind = kind; }

    @Override
    public Object c() {
        if (kind == 1) app.parental.ProtectionToggle.toggle(a, b, c);
        return ka.r_2.a;
    }
}
