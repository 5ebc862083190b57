@file:JvmName("EffectsKt")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.db.SourceEntity
import com.gartatix.player.R

/**
 * The entry StatusPanelLambda calls: (17 values, composer, changed), one changed int as its call site passes it (a
 * composable of 17 parameters would take two), so the body runs as a composable lambda on the caller's composer.
 */
fun MyListScreen(
    items: List<SourceEntity>,
    activeSourceId: String?,
    statusOf: (Any?) -> Any?,
    filterEnabled: Boolean,
    query: String?,
    appName: String?,
    pin: String,
    text: String?,
    licenseStatus: String?,
    fewCategories: Boolean,
    busy: Boolean,
    onUpdate: (Any?) -> Any?,
    onUpdateAll: () -> Any?,
    onDelete: (Any?) -> Any?,
    onAddUser: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    onAddFull: (Any?, Any?, Any?) -> Any?,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = { MyListBody(items, activeSourceId, statusOf, query, appName, pin, text, licenseStatus, busy, onUpdate, onUpdateAll, onDelete, onAddUser, onAddFull, onBack) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * my_list: the lists (playlist sources), a grid (HomeGridLambda kind 0) of ListItemContent2 rows (its status shown when
 * error-like, "Reloading…" while an import runs); a row's click activates it (onUpdate: ChannelListAction 2 switches to it and
 * imports it again), as does the Reload beside the grid for the row focused last; Delete asks first (StillWatchingDialog:
 * ListDeleteDialog kind 1 in a dialog), update all, and the add-list modal (AddListModalContent) in USER mode
 * (name, server, user, password: onAddUser) or FULL_LIST mode (name, URL: onAddFull); the add callbacks answer (ok, message),
 * the message shown as the modal's error.
 */
@Composable
private fun MyListBody(
    items: List<SourceEntity>,
    activeSourceId: String?,
    statusOf: (Any?) -> Any?,
    query: String?,
    appName: String?,
    pin: String,
    text: String?,
    licenseStatus: String?,
    busy: Boolean,
    onUpdate: (Any?) -> Any?,
    onUpdateAll: () -> Any?,
    onDelete: (Any?) -> Any?,
    onAddUser: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    onAddFull: (Any?, Any?, Any?) -> Any?,
    onBack: () -> Any?,
) {
    val adding = remember { v0.p_2.y(false) }
    var deleting by remember { mutableStateOf<SourceEntity?>(null) }
    val loading = remember { v0.p_2.y(false) }.apply { value = busy }
    val rowStates = remember { List(4) { v0.p_2.y<Any?>(null) } }
    val focused = remember { v0.p_2.y(false) }
    val status = object : functions.Function1 { override fun invoke(p1: Any?): Any? = statusOf(p1) }
    val open = object : functions.Function1 { override fun invoke(p1: Any?): Any? = onUpdate(p1) }
    val reloading = stringResource(R.string.reload_busy)
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (appName != null) Text("$appName  $pin", style = MaterialTheme.typography.titleLarge)
        if (licenseStatus != null) Text(stringResource(SettingsScreen.licenseStateLabel(licenseStatus)), style = MaterialTheme.typography.bodySmall)
        if (text != null) Text(text)
        // "Update all"'s progress and outcome (listSyncBusy / listSyncMessage, UpdateListsCoroutine).
        if (!query.isNullOrBlank()) Text(query, style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = { adding.value = true }) { Text(stringResource(R.string.my_list_add_action)) }
            OutlinedButton(onClick = { onUpdateAll() }, enabled = !busy) { Text(stringResource(R.string.nav_reload)) }
            // The back button's content is BackButtonContent (chevron and label, in the button's content colour).
            OutlinedButton(onClick = { onBack() }) {
                app.ui2.BackButtonContent(androidx.compose.material3.LocalContentColor.current.value.toLong())
                    .invoke(object : rowlayout.ButtonScope, androidx.compose.foundation.layout.RowScope by this {}, v0.f0_2.w(currentComposer) as runtime.Composer, 0)
            }
        }
        // The lists' grid (HomeGridLambda kind 0: a ListItemContent2 cell each); Reload and Delete beside it act on the row
        // focused last, whose id the cell records (focusedIdState).
        val grid = HomeGridLambda(ArrayList(items), status, activeSourceId, reloading, open, loading, focused, rowStates[0], rowStates[1], rowStates[2])
        val target = items.firstOrNull { it.sourceId == rowStates[0].value }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LazyVerticalGrid(GridCells.Fixed(1), Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) { grid.a(c0.h_2(this)) }
            OutlinedButton(onClick = { target?.let { onUpdate(it.sourceId) } }, enabled = !busy && target != null) { Text(stringResource(R.string.nav_reload)) }
            OutlinedButton(onClick = { deleting = target }, enabled = target != null) { Text(stringResource(R.string.my_list_delete_confirm_action)) }
        }
    }
    deleting?.let { source ->
        app.browse.StillWatchingDialog(source.displayName ?: source.sourceId, { deleting = null }, { deleting = null; onDelete(source.sourceId) })
    }
    if (adding.value) AddListModal(busy, adding, onAddUser, onAddFull)
}

/**
 * The add-list modal (AddListModalContent) in a dialog, scrolled to the focus, while [shown] holds. Its Add hands USER mode's
 * fields to SearchFieldFactory's submit kind and FULL_LIST's to ActionDispatcher kind 12, which call the validators with a
 * SearchTextHandler over [shown] and the error: a success clears [shown] (the modal closes), a refusal shows its message.
 */
@Composable
private fun AddListModal(busy: Boolean, shown: v0.e1_2<Boolean>, onAddUser: (Any?, Any?, Any?, Any?, Any?) -> Any?, onAddFull: (Any?, Any?, Any?) -> Any?) {
    val mode = remember { v0.p_2.y<Any?>(ListType.USER) }
    val error = remember { v0.p_2.y<Any?>(null) }
    val fields = remember { List(5) { v0.p_2.y<Any?>("") } }
    val passwordVisible = remember { v0.p_2.y<Any?>(false) }
    val onClose = { shown.value = false }
    val close = object : xa.Function0 { override fun invoke(): Any? = onClose() }
    val addUser = SearchFieldFactory(onAddUser, shown, error)
    val addFull = app.ui2.ActionDispatcher(object : function.ItemContent { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onAddFull(p1, p2, p3) }, shown, error, 12)
    Dialog(onDismissRequest = onClose) {
        // Scrolls: the USER form is taller than a TV screen; the focused field or button is brought into view.
        Box(Modifier.verticalScroll(rememberScrollState())) {
            AddListModalContent(busy, close, mode, error, fields[0], fields[1], fields[2], fields[3], passwordVisible, fields[4], addUser, addFull, !busy)
                .invoke(v0.f0_2.w(currentComposer), 0)
        }
    }
}
