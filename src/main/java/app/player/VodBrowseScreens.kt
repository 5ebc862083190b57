@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.db.MovieEntity
import app.db.SeriesEntity
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase

// SCREEN: the movies and series routes' content (ContentSlot kinds 1 and 0, SheetContent's restart), members of PlayerScreenKt.

/** movies: the movies of the chosen source (latest first); a click opens one (onOpen: movie/<stableId>); left also tells the rail; back leaves. */
@Composable
fun MoviesScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_movies, sourceIds, selectedId, restoreFocus, onToRail, onBack, onOpen, { (it as MovieEntity).title }) { db, id ->
        db.contentDao().latestMovies(id, 500, 0)
    }

/** series: the same list over the chosen source's series (onOpen: series/<stableId>). */
@Composable
fun seriesCategoryScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_series, sourceIds, selectedId, restoreFocus, onToRail, onBack, onOpen, { (it as SeriesEntity).title }) { db, id ->
        db.contentDao().latestSeries(id, 500, 0)
    }

@Composable
private fun VodBrowse(title: Int, sourceIds: List<*>, selectedId: String?, restoreFocus: Boolean, onToRail: Function0<Any?>,
    onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>, label: (Any) -> String?, load: suspend (GartatixDatabase, String) -> List<Any>) {
    val context = LocalContext.current
    var sourceId by rememberSaveable(selectedId) { mutableStateOf(selectedId ?: sourceIds.firstOrNull() as String?) }
    val items by produceState<List<Any>?>(null, sourceId) { value = sourceId?.let { load(GartatixDatabase.getInstance(context), it) } ?: emptyList() }
    val first = remember { FocusRequester() }
    var opened by rememberSaveable(sourceId) { mutableStateOf(0) }
    // Set by a click: a focus restore still waiting for its frame must not pull the focus back from the opened details.
    val leaving = remember { mutableStateOf(false) }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    BackHandler { onBack.invoke() }
    Column(Modifier.fillMaxSize().padding(32.dp).onPreviewKeyEvent {
        if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft) onToRail.invoke()
        false
    }, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        if (sourceIds.size > 1) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sourceIds.forEach { id -> OutlinedButton({ sourceId = id as String }) { Text(if (id == sourceId) "✓ $id" else id.toString()) } }
        }
        val list = items
        when {
            list == null -> Text(stringResource(R.string.vod_loading))
            list.isEmpty() -> Text(stringResource(R.string.vod_empty))
            else -> LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(list) { index, item ->
                    Button({ leaving.value = true; opened = index; onOpen.invoke(item) }, if (index == opened) Modifier.focusRequester(first) else Modifier) { Text(label(item) ?: "") }
                }
            }
        }
    }
    LaunchedEffect(items) {
        if (restoreFocus && !items.isNullOrEmpty()) { listState.scrollToItem(opened); androidx.compose.runtime.withFrameNanos { }; if (!leaving.value) runCatching { first.requestFocus() } }
    }
}
