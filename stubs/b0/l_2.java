// Stand-in (XT): b0.l_2 = an R8 lambda class (kind 3 = the awaiter removal of CatalogHelper.runOnce); captured values kept, not invoked here.
package b0;

public final class l_2 {
    public final Object a, b, c;
    public final int kind;

    public l_2(Object a, Object b, Object c, int kind) { this.a = a; this.b = b; this.c = c; this.kind = kind; }
}
