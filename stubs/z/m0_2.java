// Stand-in: foundation-layout RowKt.rowMeasurePolicy.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class m0_2 {
    public static n0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer c, int changed) {
        return new n0_2(RowKt.rowMeasurePolicy(arrangement, alignment, c, changed), alignment);
    }
}
