@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sync4.CatalogLoadSnapshot
import app.sync4.ImportMetrics
import app.sync4.ImportPhase
import com.gartatix.player.R

// UI shell: the import and diagnostics routes' panels and the startup's catalogue progress, members of the multifile class
// PlayerScreenKt.

/** The import route's panel under the name MainScreenContent's restart calls (variant 1): PhaseContent. */
@Composable
fun importStatusPanel(importing: Boolean, phase: ImportPhase?, status: String?, metrics: ImportMetrics?, onRetry: Function1<Any?, Any?>,
    onImport: Function2<Any?, Any?, Any?>, onDone: Function0<Any?>) = PhaseContent(importing, phase, status, metrics, onRetry, onImport, onDone)

/**
 * The import route: phase and status, a progress bar (phase step) while importing. Otherwise a name and a list URL: Import hands
 * both to onImport (ComposableScreen's CancelImportAction slot, a named import), Retry (after a failure) hands the URL to onRetry
 * (PlaylistImportLambda kind 4), Done leaves.
 */
@Composable
fun PhaseContent(importing: Boolean, phase: ImportPhase?, status: String?, metrics: ImportMetrics?, onRetry: Function1<Any?, Any?>,
    onImport: Function2<Any?, Any?, Any?>, onDone: Function0<Any?>) {
    var name by rememberSaveable { mutableStateOf("") }
    var url by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(48.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.import_title))
        Text(stringResource(when (phase) {
            ImportPhase.DOWNLOADING -> R.string.import_phase_downloading
            ImportPhase.PARSING -> R.string.import_phase_parsing
            ImportPhase.SAVING -> R.string.import_phase_saving
            ImportPhase.READY -> R.string.import_phase_ready
            ImportPhase.FAILED -> R.string.import_phase_failed
            else -> R.string.import_phase_idle
        }))
        // Determinate: the working phase's step of three (an indeterminate bar animates for ever, which keeps a paused looper busy).
        if (importing) LinearProgressIndicator({ ((phase?.ordinal ?: 0).coerceIn(1, 3)) / 3f }, Modifier.fillMaxWidth())
        if (!status.isNullOrBlank()) Text(status)
        if (metrics != null) Text(stringResource(R.string.import_channel_count, metrics.channelCount))
        if (!importing) {
            OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.my_list_field_name)) }, singleLine = true)
            OutlinedTextField(url, { url = it }, label = { Text(stringResource(R.string.my_list_field_url)) }, singleLine = true)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (!importing) {
                Button(onClick = { onImport.invoke(name, url) }) { Text(stringResource(R.string.import_start)) }
                if (phase == ImportPhase.FAILED) Button(onClick = { onRetry.invoke(url) }) { Text(stringResource(R.string.import_retry)) }
            }
            OutlinedButton(onClick = { onDone.invoke() }) { Text(stringResource(R.string.import_done)) }
        }
    }
}

/** The diagnostics route: device id, licence, catalogue categories and the last import's counts, with its three actions. */
@Composable
fun showDiagnosticsPanel(config: n9.AppConfig?, categories: List<*>?, metrics: ImportMetrics?, licenseName: String?,
    onPrimaryNav: Function0<Any?>, onSecondaryNav: Function0<Any?>, onDispatch: Function0<Any?>) {
    Column(Modifier.fillMaxSize().padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.diagnostics_title))
        Text(stringResource(R.string.diagnostics_device, config?.publicDeviceId ?: "-"))
        Text(stringResource(R.string.diagnostics_license, licenseName ?: stringResource(R.string.status_inactive)))
        Text(stringResource(R.string.diagnostics_categories, categories?.size ?: 0))
        if (metrics != null) {
            Text(stringResource(R.string.diagnostics_import, metrics.channelCount, metrics.addedCount, metrics.updatedCount, metrics.removedCount,
                metrics.totalImportMs))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(onClick = { onDispatch.invoke() }) { Text(stringResource(R.string.settings_generate_diagnostics)) }
            OutlinedButton(onClick = { onPrimaryNav.invoke() }) { Text(stringResource(R.string.diagnostics_back)) }
            OutlinedButton(onClick = { onSecondaryNav.invoke() }) { Text(stringResource(R.string.nav_home)) }
        }
    }
}

/** The startup's catalogue progress: a bar at the snapshot's percent while it loads (empty until a percent is known). */
fun CatalogProgress(snapshot: CatalogLoadSnapshot?, modifier: m1.p_2?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    restartGroup(composer, -1424541960, changed, { ContentWrapper(snapshot, modifier, changed, defaults) }) {
    if (snapshot != null && snapshot.active) {
        LinearProgressIndicator({ (snapshot.percent ?: 0).coerceIn(0, 100) / 100f }, (if (defaults and 2 != 0 || modifier == null) Modifier else modifier).fillMaxWidth())
    }
}

/** The startup line: the stage text, with the percent while the catalogue loads. */
fun progressText(snapshot: CatalogLoadSnapshot?, stageText: String, composer: androidx.compose.runtime.Composer): String {
    val percent = snapshot?.percent
    return if (snapshot != null && snapshot.active && percent != null) "$stageText $percent%" else stageText
}

/** Writes a flag state (the search and settings toggles' outline). */
fun setFlag(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean) {
    state.value = flag
}

/** Reads a counter state as a long (the storage dialogs' run counter). */
fun getLongValue(state: androidx.compose.runtime.State<Any?>): Long = (state.value as Long?) ?: 0L

/** A status line (the parental page's state text, PageContent kind 2): the text in the body style, muted. */
@Composable
fun StatusText(text: String) {
    androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
}
