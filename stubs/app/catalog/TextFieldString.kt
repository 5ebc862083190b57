// Stand-in: compose foundation's BasicTextField(String ...) under ComposeDispatchLambda's R8 name app.catalog.m_2 (b); the
// parameters in g0.m_2.a's order (value, onValueChange, modifier, readOnly, style, keyboardOptions, keyboardActions, singleLine,
// maxLines, minLines, visualTransformation (none), onTextLayout (none), cursorBrush, decorationBox (none: the default)); 0 lines = default.
package app.catalog

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object m_2 {
    @JvmStatic
    @Composable
    fun b(value: String, onValueChange: xa.c_2, modifier: Modifier, readOnly: Boolean, style: x2.n0_2, keyboardOptions: a1?,
          keyboardActions: z0_2?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
          cursorBrush: t1.o0_2, decorationBox: Any?) {
        BasicTextField(value = value, onValueChange = { onValueChange.a(it) }, modifier = m1.m_2.u(modifier), readOnly = readOnly,
            textStyle = style.s, keyboardOptions = keyboardOptions?.o ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions?.a ?: KeyboardActions.Default, singleLine = singleLine,
            maxLines = if (singleLine || maxLines < 1) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (minLines < 1) 1 else minLines, cursorBrush = cursorBrush)
    }
}
