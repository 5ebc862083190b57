/*
 * Writes raw catalog rows as upserts, then ingest rows as inserts, through the writer's episode
 * store, and logs the ROOM_TRANSACTION stage only when raw rows exist.
 */
package app.sync4

// Writes both row sets in chunks of 6000 rows.
internal suspend fun writeCatalogRows(
    writer: CatalogBatchWriter,
    rawRows: List<MediaEntity>,
    ingestRows: List<MediaEntity>
) {
    with(writer) {
        if (rawRows.isNotEmpty()) {
            rawRows.chunked(6000).forEach { chunk ->
                episodeStore.upsertChannels(chunk)
            }
            ImportSupport.logStage(SyncStage.ROOM_TRANSACTION, true, rows = rawRows.size)
        }
        // Raw rows are always handled first, so empty ingest input returns only after them.
        if (ingestRows.isEmpty()) return
        ingestRows.chunked(6000).forEach { chunk ->
            episodeStore.insertIngestRows(chunk)
        }
    }
}
