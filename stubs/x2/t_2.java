// Stand-in: x2.t_2 = Compose ParagraphIntrinsics (a = minIntrinsicWidth, d = maxIntrinsicWidth, c = hasStaleResolvedFonts).
package x2;

public interface t_2 {
    float a();
    boolean c();
    float d();
}
