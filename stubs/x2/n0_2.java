// Stand-in (XT): x2.n0_2 = Compose TextStyle as (a = the SpanStyle, b = the ParagraphStyle).
package x2;

public final class n0_2 {
    public final Object a;
    public final u_2 b;

    public n0_2(Object spanStyle, u_2 paragraphStyle) { a = spanStyle; b = paragraphStyle; }
}
