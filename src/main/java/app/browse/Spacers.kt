@file:JvmName("Spacers")

package app.browse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SpacingContent's gap: a spacer of the given size (dp) along either axis of the list it sits in. */
@Composable
fun validate(spacing: Float) = Spacer(Modifier.size(spacing.dp))
