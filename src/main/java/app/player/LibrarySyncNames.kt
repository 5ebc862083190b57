package app.player

import android.app.Application
import app.db.CategoryEntity
import app.db.ChannelEntity
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.MovieEntity
import app.db.PlaybackProgressEntity
import app.db.SeriesEntity
import app.db.SourceMediaMetaEntity
import app.db.MediaCatalogQuery
import app.db.SourceKinds
import app.catalog2.LibraryCatalog
import app.catalog2.LibrarySyncer
import app.dbutil.performSuspending
import kotlinx.coroutines.runBlocking
import app.parental2.ParentalControls

// The names LibrarySyncJob (the home rows) gives members that stand under another name.

/** The home rows LibrarySyncJob builds. */
internal typealias CatalogContent = HomeMediaSnapshot

/** The sources and revision the home's category names are cached for. */
internal typealias CategoryCacheKey = HomeCategoryCacheKey

/** The sources by id (ChannelRepository.findSource). */
val CatalogViewModel.sourceRepository: ChannelRepository get() = channelStore

/** The parental settings in force. */
internal fun CatalogViewModel.readSettings(): ParentalControls = ParentalControls.getInstance(getApplication<Application>())

/** The parental settings a channel selection applies: none while parental control is off. */
internal fun ParentalControls.Companion.resolveSelection(settings: ParentalControls): ParentalControls? =
    settings.takeIf { it.isEnabled() }

/** A rail group's title (the state's groups hold CategoryEntity). */
internal val Any?.groupTitle: String? get() = (this as? CategoryEntity)?.name

/** All channels of a source, in list order (no group, an empty search: the page query takes the group before the search). */
internal suspend fun ChannelRepository.loadByName(sourceId: String): List<ChannelEntity> =
    loadChannels(sourceId, null, "", Int.MAX_VALUE, 0)

/** The media a progress row belongs to. */
internal val PlaybackProgressEntity.mediaId: String get() = mediaStableId

/** The catalogue generation a row was last synced in, and the source's current one. */
internal val MovieEntity.syncStamp: Long get() = generation
internal val SeriesEntity.syncStamp: Long get() = generation
internal val SourceMediaMetaEntity.lastSyncTime: Long get() = activeCatalogGeneration

/** The source's films in catalogue order. */
internal suspend fun ContentDao.moviesForSource(sourceId: String): List<MovieEntity> =
    rows(database, "SELECT stableId FROM movies WHERE sourceId = ? AND removedAt IS NULL ORDER BY sortOrder", sourceId) { it.getText(0) }
        .mapNotNull { findMovieByStableId(it) }

/** The catalogue's sources read on the calling thread (LibrarySyncJob runs it interruptibly on IO). */
internal fun LibrarySyncer.resolve(): LibraryCatalog = runBlocking {
    val db = repository.database
    val sourceIds = rows(db, "SELECT sourceId, sourceType FROM sources") { it.getText(0) to it.getText(1) }
        .filter { SourceKinds.isPlaylist(it.second) }.map { it.first }
    fun holding(table: String) = "SELECT DISTINCT sourceId FROM $table WHERE removedAt IS NULL"
    val movies = rows(db, holding("movies")) { it.getText(0) }
    val series = rows(db, holding("series")) { it.getText(0) }
    LibraryCatalog(sourceIds, movies.filter { it in sourceIds }, series.filter { it in sourceIds })
}

/**
 * The unfinished progress rows at least 15 s in, newest first, at most 40, of one source or of every source for null
 * (the query DatabaseFlushTask's mode 0 runs).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun LibrarySyncer.loadProgress(sourceId: String?): List<PlaybackProgressEntity> =
    performSuspending(repository.database, MediaCatalogQuery(40, 2, sourceId), true, false) as List<PlaybackProgressEntity>
