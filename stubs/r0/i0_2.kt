// Stand-in: foundation's selection-magnifier constants (SelectionMagnifierKt, internal): b = UnspecifiedSafeOffsetVectorConverter, c = OffsetDisplacementThreshold (packed Offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter

class i0_2 private constructor() {
    companion object {
        @JvmField val b: Any = UnspecifiedSafeOffsetVectorConverter
        /**
         * Given as the packed Long, whereas the library's constant is an Offset.
         */
        @JvmField val c: Long = OffsetDisplacementThreshold.packedValue
        /** MagnifierSpringSpec: SpringSpec(visibilityThreshold = OffsetDisplacementThreshold). */
        @JvmField val a: r.l_2 = r.l_2(androidx.compose.animation.core.SpringSpec(visibilityThreshold = OffsetDisplacementThreshold))
    }
}
