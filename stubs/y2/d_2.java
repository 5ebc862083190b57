// Stand-in: y2.d_2 = Compose LayoutHelper's BidiRun (a = start, b = end, c = isRtl).
package y2;

public final class d_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public d_2(int start, int end, boolean isRtl) { a = start; b = end; c = isRtl; }
}
