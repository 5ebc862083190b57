// Stand-in: r.s1_2 = an R8 lambda class (kind 29 = the span-style filter x2.h_2.a takes; not read).
package r;

public final class s1_2 {
    public final int kind;

    public s1_2(int kind) { this.kind = kind; }
}
