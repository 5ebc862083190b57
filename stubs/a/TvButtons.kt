// Stand-in: tv-material3 buttons and list rows (not served) on material3/foundation: a.a_2.l (selectable button with a
// content lambda), a.a_2.o (text button), a.a_2.p (section title line), a.a_2.h0 (clickable, focusable modifier).
@file:JvmName("TvButtons")
package a

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

/** A button that shows its selected state as filled; the content lambda takes (composer, changed). */
@Composable
fun selectableButton(onClick: () -> Any?, modifier: Modifier, selected: Boolean, content: Any) {
    val body: @Composable () -> Unit = { (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
    if (selected) Button(onClick = { onClick() }, modifier = modifier) { body() }
    else OutlinedButton(onClick = { onClick() }, modifier = modifier) { body() }
}

@Composable
fun textButton(text: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) { Text(text) }
}

@Composable
fun sectionTitle(title: String, modifier: Modifier) {
    Text(title, modifier, style = MaterialTheme.typography.titleMedium)
}

fun clickableTarget(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, requester: r1.z_2?): Modifier =
    (if (requester != null) modifier.focusRequester(requester.f) else modifier).clickable(enabled = enabled) { onClick() }
