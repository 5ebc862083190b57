@file:JvmName("SideRailKt")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartatix.player.R

/** The side rail's entries (LiveTvScreen draws it for LIVE; no file held these names). */
enum class RailDestination { LIVE }

/**
 * LiveTvScreen's side rail: the eight [RailActions] (home, live TV, movies, series, guide, my list, reload, settings), the
 * [destination]'s own entry filled, labels only when [expanded]. An event on [railEvents] moves focus into the rail; the
 * rail's focus goes to [onRailKey] (Boolean), a focused entry's index to [onRailItem], leaving the rail runs [onRailFocusContent].
 */
@Composable
fun sideRail(destination: RailDestination, visible: Boolean, width: Float, expanded: Boolean, actions: RailActions,
             modifier: Modifier? = null, showLabels: Boolean, focusable: Boolean, railEvents: jb.s_2, onRailKey: xa.c_2,
             onRailItem: xa.c_2, onRailFocusContent: xa.a_2) {
    if (!visible) return
    val entries = listOf(R.string.nav_home to actions.onHome, R.string.nav_live_tv to actions.onLiveTv, R.string.nav_movies to actions.onMovies,
        R.string.nav_series to actions.onSeries, R.string.nav_guide to actions.onGuide, R.string.nav_my_list to actions.onMyList,
        R.string.nav_reload to actions.onReload, R.string.nav_settings to actions.onSettings)
    val first = remember { FocusRequester() }
    val inside = remember { booleanArrayOf(false) }
    LaunchedEffect(railEvents) { railEvents.collect { runCatching { first.requestFocus() } } }
    Column((modifier ?: Modifier).width(width.dp).fillMaxHeight().onFocusChanged {
        if (it.hasFocus != inside[0]) {
            inside[0] = it.hasFocus
            onRailKey.a(it.hasFocus)
            if (!it.hasFocus) onRailFocusContent.c()
        }
    }, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        entries.forEachIndexed { index, (label, action) ->
            if (action == null) return@forEachIndexed
            val item = Modifier.onFocusChanged { if (it.isFocused) onRailItem.a(index) }.let { if (index == 0) it.focusRequester(first) else it }
            val text = if (expanded && showLabels) stringResource(label) else stringResource(label).take(1)
            if (index == destination.ordinal + 1) Button(onClick = { action.c() }, modifier = item) { Text(text, maxLines = 1) }
            else OutlinedButton(onClick = { action.c() }, modifier = item) { Text(text, maxLines = 1) }
        }
    }
}
