@file:JvmName("EffectsKt")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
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
    val body: @Composable () -> Unit = { MyListBody(items, activeSourceId, { statusOf(it) as String? }, filterEnabled, query, appName, pin, text, licenseStatus, fewCategories, busy, { onUpdate(it) }, { onUpdateAll() }, { onDelete(it) }, { a, b, c, d, e -> onAddUser(a, b, c, d, doneCallback(e)) }, { a, b, e -> onAddFull(a, b, doneCallback(e)) }, { onBack() }) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}

/** The validators' done callback as the Java validators cast it (xa.Function2, an xa.e_2). */
private fun doneCallback(done: (Boolean, String?) -> Any?) = object : xa.Function2 { override fun invoke(p1: Any?, p2: Any?): Any? = done(p1 as Boolean, p2 as String?) }

/**
 * my_list: the lists (playlist sources), each with its status (error-like ones shown); a row's click activates it (onUpdate:
 * ChannelListAction 2 switches to it and imports it again), as does its Reload; delete (after a confirm dialog), update all, and the
 * add-list dialog in USER mode (name, server, user, password: onAddUser) or FULL_LIST mode (name, URL: onAddFull);
 * the add callbacks answer (ok, message), the message shown as the code words it.
 */
@Composable
private fun MyListBody(
    items: List<SourceEntity>,
    activeSourceId: String?,
    statusOf: (SourceEntity) -> String?,
    filterEnabled: Boolean,
    query: String?,
    appName: String?,
    pin: String,
    text: String?,
    licenseStatus: String?,
    fewCategories: Boolean,
    busy: Boolean,
    onUpdate: (String) -> Unit,
    onUpdateAll: () -> Unit,
    onDelete: (String) -> Unit,
    onAddUser: (String, String, String, String, (Boolean, String?) -> Any?) -> Unit,
    onAddFull: (String, String, (Boolean, String?) -> Any?) -> Unit,
    onBack: () -> Unit,
) {
    var adding by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf<SourceEntity?>(null) }
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (appName != null) Text("$appName  $pin", style = MaterialTheme.typography.titleLarge)
        if (licenseStatus != null) Text(licenseStatus, style = MaterialTheme.typography.bodySmall)
        if (text != null) Text(text)
        // "Update all"'s progress and outcome (listSyncBusy / listSyncMessage, UpdateListsCoroutine).
        if (!query.isNullOrBlank()) Text(query, style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = { adding = true }) { Text(stringResource(R.string.my_list_add_action)) }
            OutlinedButton(onClick = onUpdateAll, enabled = !busy) { Text(stringResource(R.string.nav_reload)) }
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items, key = { it.sourceId }) { source ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val type = if (source.sourceType.equals("AUTHENTICATED_MEDIA", true)) R.string.my_list_type_user else R.string.my_list_type_full_list
                    // The row takes the width its buttons leave (sourceRow fills its width: alone it pushed them out of view).
                    Box(Modifier.weight(1f)) {
                        sourceRow(source.displayName ?: source.sourceId, stringResource(type), source.sourceId == activeSourceId,
                            rowStatus(statusOf(source)), false, {}, {}, { onUpdate(source.sourceId) })
                    }
                    OutlinedButton(onClick = { onUpdate(source.sourceId) }, enabled = !busy) { Text(stringResource(R.string.nav_reload)) }
                    OutlinedButton(onClick = { deleting = source }) { Text(stringResource(R.string.my_list_delete_confirm_action)) }
                }
            }
        }
    }
    deleting?.let { source ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(stringResource(R.string.my_list_delete_confirm_title)) },
            text = { Text(stringResource(R.string.my_list_delete_confirm_body)) },
            confirmButton = { Button(onClick = { deleting = null; onDelete(source.sourceId) }) { Text(stringResource(R.string.my_list_delete_confirm_action)) } },
            dismissButton = { OutlinedButton(onClick = { deleting = null }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
    if (adding) AddListForm(onAddUser, onAddFull) { adding = false }
}

@Composable
private fun AddListForm(
    onAddUser: (String, String, String, String, (Boolean, String?) -> Any?) -> Unit,
    onAddFull: (String, String, (Boolean, String?) -> Any?) -> Unit,
    onClose: () -> Unit,
) {
    var userMode by remember { mutableStateOf(true) }
    var name by remember { mutableStateOf("") }
    var server by remember { mutableStateOf("") }
    var user by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var url by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    // The answer callback is an xa.e_2: the FULL_LIST validator (ComposeDispatchLambda 7) calls it as one.
    val done = object : xa.e_2 {
        override fun h(p1: Any?, p2: Any?): Any? {
            if (p1 == true) onClose() else message = p2 as String?
            return Unit
        }
    }
    addSourceDialog(stringResource(R.string.my_list_add_modal_title), onClose) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { userMode = true }, enabled = !userMode) { Text(stringResource(R.string.my_list_mode_user)) }
            Button(onClick = { userMode = false }, enabled = userMode) { Text(stringResource(R.string.my_list_mode_full)) }
        }
        OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.my_list_field_name)) })
        if (userMode) {
            OutlinedTextField(server, { server = it }, label = { Text(stringResource(R.string.my_list_field_server)) })
            OutlinedTextField(user, { user = it }, label = { Text(stringResource(R.string.my_list_field_user)) })
            OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.my_list_field_password)) },
                visualTransformation = PasswordVisualTransformation())
            Text(stringResource(R.string.my_list_credentials_secure_hint), style = MaterialTheme.typography.bodySmall)
        } else {
            OutlinedTextField(url, { url = it }, label = { Text(stringResource(R.string.my_list_field_url)) })
        }
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { message = null; if (userMode) onAddUser(name, server, user, password, done) else onAddFull(name, url, done) }) {
                Text(stringResource(R.string.my_list_add_action))
            }
            OutlinedButton(onClick = onClose) { Text(stringResource(R.string.my_list_close_action)) }
        }
    }
}

/** A list's status as its row shows it (the first commit's ListItemContent2): only error-like statuses. */
private fun rowStatus(status: String?): String? =
    status?.takeIf { s -> listOf("FAIL", "ERROR", "UNAVAILABLE", "AUTH").any { s.uppercase(java.util.Locale.US).contains(it) } }
