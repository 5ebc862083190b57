/*
 * Removes a source and everything keyed by its id, then erases the source's secret references from
 * the secure store. All reference lookups run before the DAO calls that follow them, so the
 * references are captured before those calls run and erased only after every call has finished. It
 * returns whatever RedactingLog.d returns.
 */
package app.sources

import app.log.RedactingLog
import app.sync.SeriesSyncer

suspend fun SeriesSyncer.deleteSource(sourceId: String): Int {
        val sourceDao = channelRepository
        val db = database
        val sourceRow = sourceDao.whenDue(sourceId)
        val channelRefs = sourceDao.connect(sourceId)
        val meta = db.getChannelDao().findMeta(sourceId)
        val epgRefs = db.getRecentChannelDao().searchQuery(sourceId)
        val vodRefs = db.getRecentChannelDao().searchVodQuery(sourceId)
        val episodeCountBefore = db.getRecentChannelDao().loadSourceSnapshot(sourceId)
        db.getProgressDao().getAllChannelsSync(sourceId)
        db.getFavoriteDao().reorderFavorites(sourceId)
        db.getRecentChannelDao().purgeChannelsForSource(sourceId)
        db.getRecentChannelDao().purgeSeasonsForSource(sourceId)
        db.getRecentChannelDao().purgeSeriesForSource(sourceId)
        db.getRecentChannelDao().purgeCategoriesForSource(sourceId)
        db.getChannelDao().deleteForSource(sourceId)
        db.getChannelDao().deleteSourceMeta(sourceId)
        db.getChannelDao().getEnsureDefaultExists(sourceId)
        db.getChannelDao().importEpgMappings(sourceId)
        sourceDao.purgeSource(sourceId)
        sourceDao.reorderChannel(sourceId)

        // Every secret reference owned by the source, erased from the secure store in one go.
        val toErase = buildSet {
            // Because this is a set, a reference that appears in more than one list or lookup is
            // passed to deleteSecrets only once.
            addAll(channelRefs)
            addAll(epgRefs)
            addAll(vodRefs)
            // A null row or a null secretRef adds nothing, so a source with no stored secret still
            // completes.
            sourceRow?.secretRef?.let { add(it) }
            meta?.epgSecretRef?.let { add(it) }
        }
        secureStore.deleteSecrets(toErase)
        // Only the first 12 characters of the id reach the log, and episodeCountBefore is the
        // value read before the purge calls.
        return RedactingLog.d("Deleted source metadata+secrets+epg+vod id=${sourceId.take(12)}… episodesWas=$episodeCountBefore")
    }
