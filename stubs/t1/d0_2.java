// Stand-in: androidx.compose.ui.graphics.Matrix (a value class over its float[] values) under its R8 name; a = the values.
package t1;

public final class d0_2 {
    public final float[] a;

    public d0_2(float[] a) {
        this.a = a;
    }
}
