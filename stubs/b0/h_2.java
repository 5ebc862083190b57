// Stand-in: R8's lambda holder of the typeface-span lambda of Compose text (AndroidParagraphIntrinsics.setFontAttributes): M = the intrinsics (f3.c_2).
package b0;

public final class h_2 {
    public final Object M;

    public h_2(Object intrinsics) {
        this.M = intrinsics;
    }
}
