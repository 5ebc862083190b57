@file:JvmName("ComposeActions")

package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list of actions (ContentLambda kind 5): one informational line per entry, its label. */
@Composable
fun ActionList(actions: List<*>, modifier: Modifier) {
    Column(modifier) { actions.forEach { app.widgets.InfoText(it.toString()) } }
}
