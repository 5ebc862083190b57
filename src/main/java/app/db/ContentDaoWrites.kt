package app.db

import androidx.room.withTransaction

/** The catalog writes the batch writer's refreshEntries calls, on the movies, episodes and series tables. */
suspend fun ContentDao.deleteMoviesBySourceCategory(sourceId: Long, category: String) =
    database.withTransaction { database.openHelper.writableDatabase.execSQL("DELETE FROM movies WHERE sourceId = ? AND category = ?", arrayOf<Any>(sourceId, category)) }

suspend fun ContentDao.insertMovies(rows: List<MovieEntity>) = app.epg.ChannelFlows.performSuspending(database, StoreDispatchTask(this, rows, 2), false, true)

suspend fun ContentDao.deleteAllEpisodesBySource(sourceId: Long) =
    database.withTransaction { database.openHelper.writableDatabase.execSQL("DELETE FROM episodes WHERE sourceId = ?", arrayOf<Any>(sourceId)) }

suspend fun ContentDao.insertEpisodes(rows: List<EpisodeEntity>) = app.epg.ChannelFlows.performSuspending(database, StoreDispatchTask(this, rows, 0), false, true)

/** Series marked removed are live again once their episodes are written anew. */
suspend fun ContentDao.resetAllSeries() =
    database.withTransaction { database.openHelper.writableDatabase.execSQL("UPDATE series SET removedAt = NULL WHERE removedAt IS NOT NULL") }

