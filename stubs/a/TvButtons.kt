// Stand-in: tv-material3 text button (not served) on material3 for a.a_2.o, and a.a_2.h0's clickable, focusable modifier.
@file:JvmName("TvButtons")
package a

import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

/**
 * Uses material3's OutlinedButton, so it lacks the focus scale and glow of tv-material3's buttons.
 */
@Composable
fun textButton(text: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) { Text(text) }
}

fun clickableTarget(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, requester: r1.z_2?): Modifier =
    (if (requester != null) modifier.focusRequester(requester.f) else modifier).clickable(enabled = enabled) { onClick() }
