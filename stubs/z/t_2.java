// Stand-in: foundation-layout ColumnKt.columnMeasurePolicy.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class t_2 {
    public static v_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer c, int changed) {
        return new v_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed));
    }
}
