@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.db.ChannelEntity
import app.db.EpgProgramEntity
import app.db.GroupCount
import app.db.SourceEntity
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase
import java.text.DateFormat
import java.util.Date

// The guide and the other rows/dialogs of app/ui2/ActionDispatcher in the PlayerScreenKt facade (in no file; written from the call sites).

/** The guide's rows: the first channels of the source, in sortOrder. */
private const val GUIDE_CHANNELS = 200

/**
 * guide/{sourceId} (ActionDispatcher kind 15): the source's channels, one ListItemRenderer kind 2 row each, with the programmes
 * LoadEntriesTask loads (30 min before to 3 h after the guide opened) for the rows in view (ListWindowLoader) with an EPG id (their EPG match's, else
 * their tvg-id). A programme's click selects it (shown above the rows by ProgressBarContent); the channel cell, or a row
 * without programmes, plays the channel (onSubmit, i.e. TaggedLambda kind 16). Back is onDismiss (NavAction kind 23).
 */
@Composable
fun inputRow(label: String, onDismiss: function.Action, onSubmit: function.Function1) {
    val context = LocalContext.current
    val database = GartatixDatabase.getInstance(context)
    val now = remember { System.currentTimeMillis() }
    val refs by produceState(emptyList<GuideChannelRef>(), label) {
        value = database.getSourceDao().pageChannels(label, null, GUIDE_CHANNELS, 0).map { GuideChannelRef(it, xmltvId(database.epgDao(), it)) }
    }
    val programs = remember { v0.p_2.y<Any?>(emptyMap<String, List<EpgProgramEntity>>()) }
    val selected = remember { v0.p_2.y<Any?>(null) }
    // The programmes load by window: the rows in view, 2 before and 4 after (ListWindowLoader), as the list scrolls.
    val listState = rememberLazyListState()
    val items = remember { v0.p_2.y<Any?>(emptyList<GuideChannelRef>()) }
    items.value = refs
    val clock = remember { v0.c1_2(now) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(refs) {
        if (refs.isNotEmpty()) snapshotFlow { listState.firstVisibleItemIndex to (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) }
            .collect(ListWindowLoader(items, clock, gb.z_2.wrap(scope), programs, context, label))
    }
    val rows = ListItemRenderer(refs, object : functions.Function1 { override fun invoke(p1: Any?): Any? = onSubmit.invoke(p1) }, programs, selected)
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.action_back)) }
        // key: a group of its own for the header (the compiler sees no composable call in .h), so the rows keep theirs and the focus.
        (selected.value as EpgProgramEntity?)?.let { key(it) { ProgressBarContent(it, it.startMs <= now && now < it.endMs, now).h(v0.f0_2.w(currentComposer), 0) } }
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(refs.size, key = { refs[it].channel.internalId }) { index -> rows.l(b0.c_2(this), index, v0.f0_2.w(currentComposer), 0) }
        }
    }
}

/** The channel's EPG id: its EPG match's, else its tvg-id. */
private suspend fun xmltvId(epg: app.db.EpgStore, channel: ChannelEntity): String? {
    val match = epg.getForChannelSuspend(channel.stableChannelKey, channel.sourceId) as app.db.EpgChannelMatchEntity?
    return match?.xmltvChannelId ?: channel.tvgId
}

/** ActionDispatcher kind 8: a title and its value; a click runs onClick. */
@Composable
fun infoRow(title: String, value: String, onClick: function.Action) {
    OutlinedButton(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) { Text(title); Text(value) }
    }
}

/** ActionDispatcher kind 10: a channel group (its title and channel count); a click runs onClick. */
@Composable
fun channelGroupItem(group: GroupCount, onClick: function.Action, modifier: Modifier) {
    OutlinedButton(onClick = { onClick.invoke() }, modifier = m1.m_2.u(modifier)) { Text("${group.groupTitle} (${group.channelCount})", maxLines = 1) }
}

/** ActionDispatcher kind 11: the add-list dialog with the Java callbacks (the body is the caller's content). */
@Composable
fun addSourceDialog(title: String, onDismiss: function.Action, content: function.ItemContent) {
    addSourceDialog(title, { onDismiss.invoke() }) { content.invoke(this, currentComposer, 0) }
}

/** ActionDispatcher kind 13: a dialog with a title over the caller's content (a column's content). */
@Composable
fun titledDialog(title: String, onDismiss: function.Action, content: function.Function3) {
    addSourceDialog(title, { onDismiss.invoke() }) { content.invoke(this, currentComposer, 0) }
}

/** ActionDispatcher kind 14: a dialog around the caller's content, which reports its result through onResult. */
@Composable
fun contentDialog(content: function.Function2, onDismiss: function.Action, onResult: function.Function1) {
    Dialog(onDismissRequest = { onDismiss.invoke() }) {
        Surface(shape = MaterialTheme.shapes.large) { Column(Modifier.padding(24.dp)) { content.invoke(currentComposer, 0) } }
    }
}

/** ActionDispatcher kind 16: a list's details (name, type, channels, import status and time) and Back (onClose). */
@Composable
fun sourceDetails(model: CatalogViewModel, source: SourceEntity, onClose: function.Action) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(source.displayName ?: source.sourceId, style = MaterialTheme.typography.titleLarge)
        Text(source.sourceType ?: "")
        Text(source.channelCount.toString())
        Text(source.importStatus ?: "")
        source.lastImportMs?.let { Text(DateFormat.getDateTimeInstance().format(Date(it))) }
        OutlinedButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.action_back)) }
    }
}

/** ActionDispatcher's default kind: a row with the label; a click hands the label to onChange (a guess: no file builds that kind). */
@Composable
fun fieldRow(navController: app.lazy.prefetch.NavController, label: String, onChange: function.Function1) {
    OutlinedButton(onClick = { onChange.invoke(label) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
