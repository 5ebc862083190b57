// Stand-in: x2.s_2 = Compose ParagraphIntrinsicInfo (a = intrinsics, b = start, c = end).
package x2;

public final class s_2 {
    public final f3.c_2 a;
    public final int b;
    public final int c;

    public s_2(f3.c_2 intrinsics, int start, int end) { a = intrinsics; b = start; c = end; }
}
