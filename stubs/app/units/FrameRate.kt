// Stand-in: Compose's TextUnit boxed under the name the sources use (value = the packed TextUnit); table is TextUnit's type table.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class FrameRate(@JvmField val value: Long) {
    companion object {
        @JvmField val table: List<TextUnitType> = listOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

        @JvmStatic fun of(unit: TextUnit): FrameRate = FrameRate(unit.packedValue)
    }
}
