@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.ChannelEntity
import app.db.PlaybackProgressEntity
import app.jobs.ContentLambda
import app.parental2.ParentalControls
import app.theme.TvDimens
import app.theme.TvDimensLocal
import coil.compose.AsyncImage

/**
 * A channel whose stream resolved (PinSetupContinuation kind 2, ItemCompletionAction): a channel of a blocked category
 * stays closed, any other is opened as the list's selection. The callers' seven states are not read here.
 */
fun handleItemSelected(controls: ParentalControls, viewModel: CatalogViewModel, s1: MutableState<*>, s2: MutableState<*>,
                       s3: MutableState<*>, s4: MutableState<*>, s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>,
                       channel: ChannelEntity) {
    val group = channel.groupTitle
    if (group.isNullOrBlank() || !controls.isCategoryBlocked(group)) viewModel.onChannelSelected(channel)
}

/**
 * A continue-watching card (home's continue-watching row, ListItemContent kinds 0/2): its body is ContentLambda kind 11 (the poster
 * with the watched share at its foot, title, subtitle); a click resumes it.
 */
@Composable
fun showWatchProgress(entry: PlaybackProgressEntity, onClick: () -> Any?, modifier: Modifier) {
    val dimens = v0.f0_2.w(currentComposer).j(TvDimensLocal.LocalTvDimens) as TvDimens
    val percent = if (entry.durationMs > 0) (entry.positionMs * 100 / entry.durationMs).toInt().coerceIn(0, 100) else 0
    Card(onClick = { onClick() }, modifier = modifier.width(240.dp)) {
        ContentLambda(entry, dimens, percent, 11).invoke(v0.f0_2.w(currentComposer), 1)
    }
}

/** A channel row item (ListItemContent kind 1): the logo and the name; a click opens the channel. */
@Composable
fun ActionDialog(title: String, logoUrl: String?, onClick: () -> Any?, modifier: Modifier, selected: Boolean = false) {
    Row(modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (!logoUrl.isNullOrBlank()) AsyncImage(model = logoUrl, contentDescription = null, modifier = Modifier.size(40.dp))
        Spacer(Modifier.width(12.dp))
        Text(title, style = if (selected) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge, maxLines = 1)
    }
}
