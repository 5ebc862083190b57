package app.sync4

import androidx.compose.runtime.MutableState
import app.db.ChannelRepository
import app.db.CredentialMigrator
import app.db.SourceEntity
import app.importer.PlaylistImporter
import playback.Media3PlaybackSession

// The names SyncSuspendLambda's functions (the browse-partial publish, the credential migration, the retry
// countdown) use for what the build holds under other names.

typealias CatalogSnapshot = app.sync5.ImportStatus

val PlaylistImporter.sourceDao: ChannelRepository get() = PlaylistImporter.getRepository(this)

val SourceEntity.publishedGeneration: Long get() = activeGeneration

/** The source row with the browse-partial publish's fields (its state, scan time, generation, timing and summary); the row has no
 *  column of its own for importComplete, which the state carries. */
fun SourceEntity.copy(
    name: String?, @Suppress("UNUSED_PARAMETER") importComplete: Boolean, lastScannedAt: Long, channelCount: Int, lifecycleState: String,
    publishedGeneration: Long, loadDurationMs: Long, summary: String, warnings: String, originKey: Int,
): SourceEntity = SourceEntity(
    sourceId, displayName, sourceType, sourceReferenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus,
    importedAt, lastScannedAt, channelCount, lifecycleState, publishedGeneration, name,
    loadDurationMs, summary, warnings, originKey, uiAudience,
)

val ActionFailure.homeMs: Long get() = firstReportMs
val ActionFailure.itemCount: Int get() = totalItems
val ActionFailure.moviesMs: Long get() = movieMs
val ActionFailure.seriesBrowseMs: Long get() = seriesMs

fun ImportSupport.logStage(stage: SyncStage, ok: Boolean, durationMs: Long, itemCount: Int, phase: String) =
    logStage(stage, ok, durationMs, count = itemCount, message = phase)

suspend fun ChannelRepository.updateSourceSecret(sourceId: String, name: String) =
    CredentialMigrator(database).updateSourceSecret(sourceId, name)

suspend fun ChannelRepository.updateChannelSecret(internalId: String, pin: String) =
    CredentialMigrator(database).updateChannelSecret(internalId, pin)

fun Media3PlaybackSession.stop() = pause()

/** The retry control over the countdown's Boolean states (left as they are: the panel is kept). */
@Suppress("UNCHECKED_CAST")
fun handleRetryResult(session: Media3PlaybackSession, onResult: Function1<Any?, Unit>, mode: MutableState<Boolean>,
    focusState: MutableState<Boolean>, focusRound: v0.b1_2, selection: MutableState<Boolean>, keepPanel: Boolean) =
    app.player.handleRetryResult(session, onResult, mode as MutableState<Any?>, focusState as MutableState<Any?>, focusRound,
        selection as MutableState<Any?>, keepPanel)
