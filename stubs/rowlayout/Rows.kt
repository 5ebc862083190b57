// Stand-in: foundation-layout's Row names under an invented package (rowlayout): a TV Button's RowScope, Arrangement.Start,
// the row measure policy (RowKt.rowPolicy = rowMeasurePolicy).
package rowlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

interface ButtonScope : androidx.compose.foundation.layout.RowScope

object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
}

class RowMeasurePolicy(p: MeasurePolicy) : MeasurePolicy by p

object RowKt {
    @JvmStatic fun rowPolicy(h: Arrangement.Horizontal, v: Alignment.Vertical, c: Composer, changed: Int) =
        RowMeasurePolicy(z.m0_2.a(h, v, c, changed))
}
