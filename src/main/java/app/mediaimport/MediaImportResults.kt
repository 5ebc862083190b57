package app.mediaimport

import app.sync5.ImportStatus

/** What an authenticated-source import gave: its readiness and counts. */
sealed class MediaImportResult

class MediaImportSuccess(
    val readiness: ImportStatus, val liveCount: Int, val movieCount: Int, val seriesCount: Int, val insertedCount: Int, val updatedCount: Int,
) : MediaImportResult()

class MediaImportFailure(val message: String?) : MediaImportResult()
