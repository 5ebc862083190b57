package app.sources

import app.db.CatalogQueries
import app.db.CatalogRefresher
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.EpgStore
import app.db.MediaQuery
import app.db.SourceEntity
import app.dbutil.performSuspending
import app.statements.SourceStatement

// The DAO names DeleteSourceCoroutine calls, each on the query of the generated DAOs that does it.

/** The source row (SELECT * FROM sources ... LIMIT 1). */
suspend fun ChannelRepository.whenDue(sourceId: String): SourceEntity? = findSource(sourceId)

/** The channels' stream secret refs. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelRepository.connect(sourceId: String): List<String> =
    performSuspending(database, true, false, SourceStatement(sourceId, 25)) as List<String>

/** The source's provider categories (the rest of its rows go with it by cascade). */
suspend fun ChannelRepository.reorderChannel(sourceId: String) {
    performSuspending(database, false, true, SourceStatement(sourceId, 17))
}

/** The episodes' stream secret refs. */
@Suppress("UNCHECKED_CAST")
suspend fun ContentDao.searchQuery(sourceId: String): List<String> =
    performSuspending(database, MediaQuery(sourceId, 9), true, false) as List<String>

/** The movies' stream secret refs. */
@Suppress("UNCHECKED_CAST")
suspend fun ContentDao.searchVodQuery(sourceId: String): List<String> =
    performSuspending(database, MediaQuery(sourceId, 11), true, false) as List<String>

/** The source's playback progress rows. */
suspend fun CatalogRefresher.getAllChannelsSync(sourceId: String) {
    performSuspending(database, CatalogQueries(sourceId, 15), false, true)
}

/** The source's favorites. */
suspend fun CatalogRefresher.reorderFavorites(sourceId: String) {
    performSuspending(database, { c: s7.Conn ->
        c.c.prepare("DELETE FROM favorites WHERE sourceId = ?").use { it.bindText(1, sourceId); it.step() }
    }, false, true)
}

/** The source's XMLTV channels. */
suspend fun EpgStore.getEnsureDefaultExists(sourceId: String) {
    performSuspending(database, CatalogQueries(sourceId, 4), false, true)
}

/** The source's XMLTV programmes. */
suspend fun EpgStore.importEpgMappings(sourceId: String) {
    performSuspending(database, CatalogQueries(sourceId, 5), false, true)
}
