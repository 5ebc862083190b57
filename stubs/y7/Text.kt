// Stand-in: tv-material3 Text (not served) handed on to material3 Text; value-class params taken as raw long/int.
@file:JvmName("TvTextKt")
package y7

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed TextUnit (type in bits 32-39, float bits below) as the real value. */
fun textUnit(packed: Long): TextUnit {
    val v = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}

fun overflow(v: Int): TextOverflow = when (v) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

/** mask: the tv Text $default bits (1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 8 decoration,
 * 9 align, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style). */
@Composable
fun tvText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
           textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
           maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int) {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    Text(
        text, if (d(1) || modifier == null) Modifier else m1.m_2.u(modifier),
        if (d(2)) Color.Unspecified else Color(color.toULong()),
        if (d(3)) TextUnit.Unspecified else textUnit(fontSize), null,
        if (d(5)) null else fontWeight, null,
        if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        if (d(8)) null else textDecoration,
        if (d(9)) null else (textAlign as? i3.k_2)?.align() ?: textAlign as TextAlign?,
        if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
        if (d(11)) TextOverflow.Clip else overflow(overflow),
        d(12) || softWrap, if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines,
        if (d(15)) null else onTextLayout,
        if (d(16) || style == null) LocalTextStyle.current else style,
    )
}
