// Stand-in: foundation-layout BoxKt (content-less Box, cached box measure policy).
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class n_2 {
    public static void a(Modifier m, Composer c, int changed) { BoxKt.Box(m1.m_2.u(m), c, changed); }
    public static k2.AlignmentResult d(Alignment alignment, boolean propagateMinConstraints) {
        return k2.n0_2.w(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
