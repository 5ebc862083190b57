// Stand-in: compose foundation text under R8's names: g0.m_2.a = BasicTextField(TextFieldValue ...), g0.y0_2 = the
// KeyboardActionScope a keyboard action gets (a holder of the real one).
package g0

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class y0_2(@JvmField val s: KeyboardActionScope)

object m_2 {
    /** BasicTextField(value, onValueChange, modifier, enabled, style, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation (none), onTextLayout (none), cursorBrush, decorationBox); 0 lines = default.
     * The callers pass (composer, one changed int), as R8 left it; a composable of 14 parameters would take two ints, so
     * the body runs as a composable lambda on the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: c3.z_2, onValueChange: Function1<Any?, Any?>, modifier: Modifier, readOnly: Boolean, style: x2.n0_2,
          keyboardOptions: app.catalog.a1, keyboardActions: app.catalog.z0_2, singleLine: Boolean, maxLines: Int, minLines: Int,
          visualTransformation: Any?, onTextLayout: Any?, cursorBrush: t1.o0_2, decorationBox: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { BasicTextField(
            value = value.v, onValueChange = { onValueChange.invoke(c3.z_2(it)) }, modifier = m1.m_2.u(modifier),
            readOnly = readOnly, textStyle = style.s, keyboardOptions = keyboardOptions.o, keyboardActions = keyboardActions.a,
            singleLine = singleLine, maxLines = if (singleLine || maxLines < 1) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (minLines < 1) 1 else minLines, cursorBrush = cursorBrush,
            decorationBox = { inner -> if (decorationBox is app.compose.internal.ComposableLambda) decorationBox.e(inner, currentComposer, 0)
                else (decorationBox as Function3<Any?, Any?, Any?, Any?>).invoke(inner, currentComposer, 0) },
        ) }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
