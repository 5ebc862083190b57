// Stand-in: foundation's TextFieldSelectionManager under the name ActionDispatcher kind 4 casts to (CoreTextFieldRootBox's manager; nothing of it is read), and the root box itself.
@file:JvmName("PanelBoxKt")

package material

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface PanelState

/** CoreTextFieldRootBox: a box that passes its min constraints on to the content. */
@Composable
fun panelBox(modifier: Modifier, content: lambda.ComposableLambda) {
    Box(m1.m_2.u(modifier), propagateMinConstraints = true) { content.invoke(currentComposer, 0) }
}
