// Stand-in: the parts of Compose's ParagraphStyle and SpanStyle that its savers restore, boxed under the names the sources use:
// StreamKind TextAlign, ContainerKind TextDirection, Codec Hyphens, Timing LineBreak, Resolution TextMotion.Linearity,
// Extra TextMotion, Quality TextIndent, Orientation LineHeightStyle, Analysis BaselineShift, Pack TextGeometricTransform,
// Window TextDecoration (each holds the real value, s, or its code).
package app.track

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent

class StreamKind(@JvmField val code: Int)

class ContainerKind(@JvmField val code: Int)

class Codec(@JvmField val code: Int)

class Timing(@JvmField val value: Int)

class Resolution(@JvmField val code: Int)

class Extra(@JvmField val linearity: Int, @JvmField val subpixelTextPositioning: Boolean)

class Quality(@JvmField val s: TextIndent) {
    companion object { @JvmField val DEFAULT = Quality(TextIndent.None) }
}

class Orientation(@JvmField val s: LineHeightStyle) {
    companion object { @JvmField val DEFAULT = Orientation(LineHeightStyle.Default) }
}

class Analysis(val s: BaselineShift)

class Pack(@JvmField val s: TextGeometricTransform)

class Window(@JvmField val s: TextDecoration)
