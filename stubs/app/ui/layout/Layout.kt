// Stand-in: readable foundation-layout names in package app.ui.layout: arrangements (COLUMN_ARRANGEMENT = Top), row/column policies, SizeModifier.
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

class SizeModifier(m: Modifier) : z.y_2(m)

object Arrangements {
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = z.spacedBy(dp)
}

class ColumnMeasurePolicy(p: MeasurePolicy) : MeasurePolicy by p
class RowMeasurePolicy(p: MeasurePolicy) : MeasurePolicy by p

object ColumnLayout {
    @JvmStatic fun measurePolicy(v: Arrangement.Vertical, h: Alignment.Horizontal, c: Composer, changed: Int) =
        ColumnMeasurePolicy(z.t_2.a(v, h, c, changed))
}
object RowLayout {
    @JvmStatic fun measurePolicy(h: Arrangement.Horizontal, v: Alignment.Vertical, c: Composer, changed: Int) =
        RowMeasurePolicy(z.m0_2.a(h, v, c, changed))
}
