// Stand-in: Compose ui's LayoutModifierNode under R8's name m2.w: e = measure (m1.o_2 hands measure on to it), J/M/W/n0 =
// max intrinsic height/width, min intrinsic width/height, each on the views k2.m0_2 (measurable) and m2.o0_2 (scope).
package m2;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.LayoutModifierNode;

public interface w extends LayoutModifierNode {
    k2.o0_2 e(k2.p0_2 measureScope, k2.m0_2 measurable, long constraints);
    int J(o0_2 scope, k2.m0_2 measurable, int width);
    int M(o0_2 scope, k2.m0_2 measurable, int height);
    int W(o0_2 scope, k2.m0_2 measurable, int height);
    int n0(o0_2 scope, k2.m0_2 measurable, int width);

    @Override
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return J(new o0_2(scope), new k2.m0_2((Measurable) measurable), width);
    }

    @Override
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return M(new o0_2(scope), new k2.m0_2((Measurable) measurable), height);
    }

    @Override
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return W(new o0_2(scope), new k2.m0_2((Measurable) measurable), height);
    }

    @Override
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return n0(new o0_2(scope), new k2.m0_2((Measurable) measurable), width);
    }
}
