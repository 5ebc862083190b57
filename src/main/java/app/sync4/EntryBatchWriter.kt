/*
 * Builds channel rows that all belong to one playlist and passes them to the repository one slice
 * at a time, so no single insert call gets the whole list. Each row stores titles at the same
 * index as its entry, as the epg fingerprint.
 */
package app.sync4

import app.db.ChannelEntity

// Inserts the entries as channel rows in batches of 6000.
internal suspend fun CatalogBatchWriter.insertEntryBatches(
    entries: ArrayList<RawEntry>,
    playlistId: String,
    titles: List<String>
) {
    var offset = 0
    while (offset < entries.size) {
        // end is capped at entries.size, so 13,000 entries give the slices 0–6000, 6000–12000 and
        // 12000–13000, and an empty list inserts nothing.
        val end = minOf(offset + 6000, entries.size)
        val batch = ArrayList<ChannelEntity>(end - offset)
        for (i in offset until end) {
            val entry = entries[i]
            // titles is read in step with entries, so it must be at least as long, or this throws
            // IndexOutOfBoundsException.
            val title = titles[i]
            batch.add(ChannelEntity(
            playlistId = playlistId, streamId = entry.key, epgChannelId = entry.tvgId,
            title = entry.name, streamNorm = entry.normalizedName, streamFp = entry.urlFp,
            contentFp = entry.contentFp, epgFp = title, logoUrl = entry.logoUrl,
            groupTitle = entry.groupTitle, orderIndex = entry.sortOrder,
            contentType = entry.contentKind,
            ))
        }
        repository.insertChannels(batch)
        offset = end
    }
}
