@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.gartatix.player.R

/** Settings tab to reopen after the activity is recreated for a language change (PreferenceAction). */
var cachedRecomposer: SettingsCategory? = null

// PlayerScreenKt members that ScreenContent (SettingsScreen's option rows live beside them) and the browse grid call, written
// from their call sites: a poster image, a poster card, the "new" badge, a channel confirm dialog and a labelled toggle.

/** The poster at [url] (cross-faded when [crossfade]); with no url, the title in its place. */
@Composable
fun PosterImage(title: String?, url: String?, modifier: Modifier, crossfade: Boolean) {
    Box(modifier) {
        if (url.isNullOrBlank()) Text(title.orEmpty(), Modifier.align(Alignment.Center).padding(8.dp), maxLines = 3)
        else AsyncImage(ImageRequest.Builder(LocalContext.current).data(url).crossfade(crossfade).build(), title,
            Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** A 2:3 poster card of [title] (its poster at [posterUrl]); the section key, view mode and index name the row it sits in. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun posterCard(title: String?, posterUrl: String?, sectionKey: String? = null, viewMode: String? = null, index: Int = 0, modifier: Modifier) {
    PosterImage(title, posterUrl, modifier.aspectRatio(2f / 3f).background(MaterialTheme.colorScheme.surfaceVariant), true)
}

/** The small "new" badge laid over a poster. */
@Composable
fun NewBadge(modifier: Modifier) {
    Text(stringResource(R.string.badge_new), modifier.background(MaterialTheme.colorScheme.primary).padding(horizontal = 6.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall)
}

/** A confirm dialog about a channel, shown while [visible]: its title, OK runs [onConfirm], cancel and dismiss run [onDismiss]. */
@Composable
fun ConfirmChannelDialog(title: String, visible: Boolean, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>) {
    if (!visible) return
    AlertDialog(onDismissRequest = { onDismiss.invoke() }, title = { Text(title) },
        confirmButton = { TextButton({ onConfirm.invoke() }) { Text(stringResource(R.string.action_ok)) } },
        dismissButton = { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.action_cancel)) } })
}

/** ScreenContent kind 4: a toggle row, SettingsScreen.SwitchRow: [title], its [subtitle] and the switch showing [checked]; a change goes to [onCheckedChange]. */
@Composable
fun LabelledToggleField(title: String, subtitle: String?, checked: Boolean, onCheckedChange: xa.c_2) {
    SettingsScreen.SwitchRow(null, title, checked, onCheckedChange, subtitle, v0.f0_2.w(currentComposer), 0, 1)
}
