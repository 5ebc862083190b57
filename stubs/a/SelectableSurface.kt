// Stand-in: the selectable surface (button/tab/option card) that R8 merged into a.a_2 as l(...); its body is not in the sources (tv-material3 is not served): a material3 Surface, selected shown by its colours, a focus requester attached when given.
@file:JvmName("SelectableSurfaceKt")

package a

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

@Composable
fun SelectableSurface(onClick: () -> Any?, modifier: Modifier?, selected: Boolean, focusRequester: r1.z_2?, content: @Composable () -> Unit) {
    val base = modifier ?: Modifier
    Surface(
        selected = selected,
        onClick = { onClick() },
        modifier = if (focusRequester != null) base.focusRequester(focusRequester.f) else base,
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
    ) { Box { content() } }
}
