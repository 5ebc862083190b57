package app.sync4

import app.db.ChannelRepository
import app.db.SourceEntity

/** The names SourceHealthCache reads beside its Snapshot (app.sync4.Snapshot: originHash = the source's reference hash, contentFingerprint = its catalog input fingerprint, contentRevision = its updatedAt). */
object SourceHealthValidator {
    /** A source's import state as SourceHealthCache reads it. */
    data class ImportState(
        val failedAt: Long,
        val movieCount: Int,
        val episodeCount: Int,
        val lastCompletedAt: Long,
    )
}

// The names SourceHealthCache reads on the source row (schema 19).
val SourceEntity.status: String get() = importStatus
val SourceEntity.authStatus: String? get() = credentialsStatus
/** The URL has no column (it stays in the secure store); its hash stands for it, which is all a snapshot compares. */
val SourceEntity.url: String? get() = sourceReferenceHash
val SourceEntity.liveCount: Int get() = channelCount
/** Movies and series share the row's catalog entry count. */
val SourceEntity.seriesCount: Int get() = catalogEntryCount

/** Schema 19 keeps no import-state table: the source row carries the state, so there is none to add. */
@Suppress("UNUSED_PARAMETER")
suspend fun ChannelRepository.getState(sourceId: String): SourceHealthValidator.ImportState? = null
