@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Leaf rows and buttons whose restart blocks are in the first commit, members of PlayerScreenKt.

/** A row of actions: the title and subtitle (marked when selected) run onClick, the category runs onSecondary, then the trailing action (ActionBarContent recomposes it). */
@Composable
fun ActionBar(title: String, subtitle: String, selected: Boolean, categoryId: String, enabled: Boolean,
    onClick: Function0<Any?>, onSecondary: Function0<Any?>, trailing: Function0<Any?>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button({ onClick.invoke() }, enabled = enabled) {
            Column {
                Text(if (selected) "✓ $title" else title)
                Text(subtitle, style = MaterialTheme.typography.labelSmall)
            }
        }
        OutlinedButton({ onSecondary.invoke() }, enabled = enabled) { Text(categoryId) }
        TextButton({ trailing.invoke() }, enabled = enabled) { Text("⋯") }
    }
}

/** The series header's stand-in while its details load: one solid shape (ControlRow kind 0 recomposes it). */
@Composable
fun SeriesDetailPlaceholder(modifier: Modifier) {
    Box(modifier.fillMaxWidth().height(200.dp).background(MaterialTheme.colorScheme.surfaceVariant))
}

/** A title over its subtitle (DelayedInvoke kind 0 recomposes it). */
@Composable
fun showTitleAndSubtitle(title: String, subtitle: String) {
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** A button in the given colours (packed ARGB; 0 keeps the theme's), its focused colours while focused (DelegatedRequestAction recomposes it). */
@Composable
fun ActionButton(label: String, onClick: Function0<Any?>, enabled: Boolean = true, container: Long = 0L, content: Long = 0L,
    focusedContainer: Long = 0L, focusedContent: Long = 0L) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
    Button({ onClick.invoke() }, enabled = enabled, interactionSource = source, colors = ButtonDefaults.buttonColors(
        containerColor = color(if (focused) focusedContainer else container), contentColor = color(if (focused) focusedContent else content))) {
        Text(label)
    }
}

/** A list row's stand-in before its item loads, at the index: one solid shape (ComposeWrapper recomposes it). */
@Composable
fun indexedItem(index: Int) {
    Box(Modifier.fillMaxWidth().height(56.dp).background(MaterialTheme.colorScheme.surfaceVariant))
}
