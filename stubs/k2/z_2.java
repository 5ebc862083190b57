// Stand-in: androidx.compose.ui.layout.LayoutCoordinatesKt under its R8 name (k2.z_2): h = findRootCoordinates.
package k2;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class z_2 {
    private z_2() {
    }

    public static v_2 h(v_2 node) {
        return v_2.w(LayoutCoordinatesKt.findRootCoordinates(node.c));
    }
}
