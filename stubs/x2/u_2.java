// Stand-in (XT): x2.u_2 = Compose ParagraphStyle (nine fields a..i; b = textDirection, 0 = unset); a(other) = merge (other's set fields win).
package x2;

public final class u_2 {
    public final Object a;
    public final int b;
    public final Object c, d, e, f, g, h, i;

    public u_2(Object a, int b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i;
    }

    public u_2 a(u_2 o) {
        if (o == null) return this;
        return new u_2(o.a != null ? o.a : a, o.b != 0 ? o.b : b, o.c != null ? o.c : c, o.d != null ? o.d : d,
            o.e != null ? o.e : e, o.f != null ? o.f : f, o.g != null ? o.g : g, o.h != null ? o.h : h, o.i != null ? o.i : i);
    }
}
