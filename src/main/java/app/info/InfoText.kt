@file:JvmName("InfoTextKt")

package app.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An informational line (ContentLambda kind 1): the app's muted body line, app.widgets.InfoText. */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) = app.widgets.InfoText(text, modifier)
