// Stand-in: readable alias of foundation-layout ColumnKt.columnMeasurePolicy.
package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer c, int changed) {
        // Wrapped in ColumnMeasurePolicy, unlike the library, which returns the MeasurePolicy
        // itself.
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed));
    }
}
