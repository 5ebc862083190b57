// Stand-in: androidx.compose.ui.text.input.TextFieldValue (final) as a holder (c3.z_2): a = annotated text (x2.g_2), b = selection (packed TextRange);
// is-a textinput.TextValue (content = a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class z_2(@JvmField val v: TextFieldValue) : textinput.TextValue(x2.g_2(v.annotatedString)) {
    /** TextFieldValue(text, selection, composition); a null composition is none. */
    constructor(text: x2.g_2, selection: Long, composition: Any?) : this(TextFieldValue(text.s, TextRange(selection), (composition as x2.m0_2?)?.let { TextRange(it.a) }))

    /** TextFieldValue(text, selection)$default: mask 4 leaves no composition, 6 also puts the selection at 0. */
    constructor(text: String, selection: Long, mask: Int) : this(TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange(selection)))

    @JvmField val a: x2.g_2 = content
    @JvmField val b: Long = v.selection.packedValue

    override fun equals(other: Any?) = other is z_2 && other.v == v
    override fun hashCode() = v.hashCode()
}
