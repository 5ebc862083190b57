// Stand-in: androidx.compose.ui.layout statics under the R8 name k2.z_2: h = findRootCoordinates, n = Size times ScaleFactor.
package k2;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class z_2 {
    private z_2() {
    }

    public static v_2 h(v_2 node) {
        return v_2.w(LayoutCoordinatesKt.findRootCoordinates(node.c));
    }

    public static long n(long size, long scaleFactor) {
        // Both pack two floats (width/scaleX high, height/scaleY low).
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
