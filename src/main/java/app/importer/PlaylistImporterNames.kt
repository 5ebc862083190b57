package app.importer

import app.db.ChannelRepository
import app.db.SourceEntity
import app.db.copy
import app.dbutil.performSuspending
import app.statements.SourceStatement
import app.sync4.ImportMetrics
import app.sync4.ImportSuccess

// The names PlaylistImporter calls on the source DAO, the source row and the import results.

/** The source row of the imported source (the importer's uri is the source id). */
suspend fun ChannelRepository.queryByUrl(sourceId: String): SourceEntity? = findSource(sourceId)

/** A page of the source's channels (the group filter is unused: its one caller passes none). */
@Suppress("UNUSED_PARAMETER")
suspend fun ChannelRepository.pageChannels(sourceId: String, group: String?, query: String?, limit: Int, offset: Int) =
    loadPage(sourceId, query, limit, offset)

/** Every channel of the source (SourceStatement 19 with no group and an empty query). */
suspend fun ChannelRepository.countChannels(sourceId: String): Int =
    performSuspending(database, true, false, SourceStatement(sourceId, 19)) as Int

/** Schema 19 keeps no refresh count, test stream or group count on the source row. */
val SourceEntity.refreshCount: Long get() = 0L

@Suppress("UNUSED_PARAMETER")
fun SourceEntity.copy(
    lastUpdated: Long = updatedAt, channelCount: Int = this.channelCount, status: String = importStatus,
    name: String = displayName, refreshCount: Long = 0L, lastImportMs: Long? = this.lastImportMs,
    summary: String? = lastDiffSummary, testStreamUrl: String? = null, groupCount: Int = 0,
): SourceEntity = copy(updatedAt = lastUpdated, channelCount = channelCount, importStatus = status, displayName = name,
    lastImportMs = lastImportMs, lastDiffSummary = summary)

fun ImportMetrics.describe(): String = formatSummary()

/** The Kotlin defaults of ImportSuccess: not the unchanged fast path, fully refreshed. */
fun ImportSuccess(sourceId: String, metrics: ImportMetrics) = ImportSuccess(sourceId, metrics, false, true, 0)

// The writer's result (ImportResult) under the names importFromStream reads.
val app.sync4.ImportResult.counts: app.sync4.ClassificationMetrics get() = metrics
val app.sync4.ImportResult.persistMs get() = dbMs
val app.sync4.ImportResult.droppedCount get() = skippedDup
fun app.sync4.ImportResult.diff(): app.sync4.ChannelProfile = diff
val app.sync4.ImportResult.clsProfile: String? get() = classifyProfile
val app.sync4.ImportResult.cryptoBytes get() = cryptoBytesApprox
val app.sync4.ImportResult.other: String? get() = otherAttributed
val app.sync4.ImportResult.deepCompleteMs get() = episodeDeepCompleteMs
fun app.sync4.ClassificationMetrics.summary(): String = toDebugString()
fun app.sync4.ChannelProfile.summary(): String = toString()
