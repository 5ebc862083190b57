package app.sources

import app.db.CatalogQueries
import app.db.CatalogRefresher
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.EpgStore
import app.db.MediaQuery
import app.db.SourceEntity
import app.epg.ChannelFlows
import app.statements.SourceStatement

// The DAO members deleteSource calls, under its names: each runs the DAO's query for that step
// (reads of the source row and its secret refs first, then one purge per table).
suspend fun ChannelRepository.whenDue(sourceId: String): SourceEntity? = findSource(sourceId)

/** The channels' secret refs (one per row, as the stored rows hold them). */
suspend fun ChannelRepository.connect(sourceId: String): List<String> = ChannelFlows.performSuspending(database, { c: Any? ->
    val st = (c as s7.Conn).c.prepare("SELECT streamSecretRef FROM channels WHERE sourceId = ?")
    try {
        st.bindText(1, sourceId)
        val refs = ArrayList<String>()
        while (st.step()) if (!st.isNull(0)) refs += st.getText(0)
        refs
    } finally { st.close() }
}, true, false)

suspend fun ChannelRepository.reorderChannel(sourceId: String) {
    ChannelFlows.performSuspending(database, SourceStatement(sourceId, 24), false, true)
}

@Suppress("UNCHECKED_CAST")
suspend fun ContentDao.searchQuery(sourceId: String): List<String> =
    (ChannelFlows.performSuspending(database, MediaQuery(sourceId, 9), true, false) as List<String?>).filterNotNull()

@Suppress("UNCHECKED_CAST")
suspend fun ContentDao.searchVodQuery(sourceId: String): List<String> =
    (ChannelFlows.performSuspending(database, MediaQuery(sourceId, 11), true, false) as List<String?>).filterNotNull()

suspend fun CatalogRefresher.getAllChannelsSync(sourceId: String) {
    ChannelFlows.performSuspending(database, CatalogQueries(sourceId, 15), false, true)
}

suspend fun CatalogRefresher.reorderFavorites(sourceId: String) {
    ChannelFlows.performSuspending(database, { c: Any? ->
        val st = (c as s7.Conn).c.prepare("DELETE FROM vod_favorites WHERE sourceId = ?")
        try { st.bindText(1, sourceId); st.step() } finally { st.close() }
    }, false, true)
}

suspend fun EpgStore.getEnsureDefaultExists(sourceId: String) {
    ChannelFlows.performSuspending(database, CatalogQueries(sourceId, 4), false, true)
}

suspend fun EpgStore.importEpgMappings(sourceId: String) {
    ChannelFlows.performSuspending(database, CatalogQueries(sourceId, 5), false, true)
}

/** ResolvedPlaybackSource under the argument names resolveChannel passes. */
fun ResolvedPlaybackSource(channel: app.db.ChannelEntity, url: String, sourceEntity: SourceEntity, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) =
    ResolvedPlaybackSource(channel, url, sourceEntity)
