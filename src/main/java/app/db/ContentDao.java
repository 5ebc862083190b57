/*
 * Runs catalog and channel database work. Every method wraps its arguments in a small body object,
 * chosen by class and an int kind, and passes it to ChannelFlows.runSuspending together with the
 * database holder and the caller's continuation. Finders, searches and counts pass the flags
 * (true, false); purges, deletes, upserts, inserts, moves and updates pass (false, true). Several
 * methods with no useful result return COROUTINE_SUSPENDED when the call suspends and
 * Unit.INSTANCE otherwise, while lookups return the call's result untouched. The stable-id deletes
 * and the two searches first build their SQL text with one placeholder per list element. Many
 * later members only forward to earlier ones under other names.
 */
package app.db;

import database.DatabaseHolder;
import app.tasks.EntityWriteTask;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ya.Intrinsics;
import app.epg.ChannelFlows;
import app.queries.DeleteSinceQuery;
import text.StringBuilderHelper;

import java.util.List;

public final class ContentDao {
    /**
     * This is the only field the method bodies use themselves. UpsertBatch and EntityWriteTask
     * also receive the whole DAO through this.
     */
    public final DatabaseHolder database;
    public final ChannelQueries channelQueries;
    public final ChannelQueries categoryQueries;
    public final ChannelQueries seasonQueries;
    public final ChannelQueries seriesQueries;
    public final CatalogSection movieQueries;
    public final CatalogSection episodeQueries;
    public final CatalogSection favoriteQueries;

    /**
     * Each helper field gets its object here from a fixed int, so all seven exist as soon as the
     * DAO is built.
     */
    public ContentDao(DatabaseHolder database) {
        this.database = database;
        this.channelQueries = new ChannelQueries(12);
        this.categoryQueries = new ChannelQueries(13);
        this.seasonQueries = new ChannelQueries(14);
        this.seriesQueries = new ChannelQueries(15);
        this.movieQueries = new CatalogSection(4);
        this.episodeQueries = new CatalogSection(5);
        this.favoriteQueries = new CatalogSection(6);
    }

    /**
     * Wraps the source id in a MediaQuery of kind 6. The other three purges below are the same
     * code with kinds 10, 12 and 8.
     */
    public final Object purgeChannelsForSource(String sourceId, kotlin.coroutines.Continuation continuation) {
        MediaQuery transactionBody = new MediaQuery(sourceId, 6);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
        // runSuspending returns COROUTINE_SUSPENDED when it suspends, and that marker must go back
        // to the caller unchanged so the coroutine can be resumed later. Any other result means
        // the work has finished, and it is replaced with Unit.
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    public final Object purgeCategoriesForSource(String sourceId, kotlin.coroutines.Continuation continuation) {
        MediaQuery transactionBody = new MediaQuery(sourceId, 10);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    public final Object purgeSeasonsForSource(String sourceId, kotlin.coroutines.Continuation continuation) {
        MediaQuery transactionBody = new MediaQuery(sourceId, 12);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    public final Object purgeSeriesForSource(String sourceId, kotlin.coroutines.Continuation continuation) {
        MediaQuery transactionBody = new MediaQuery(sourceId, 8);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the purges, with PlayerEventListener as the body class: kind 17 here and 18 in
     * deleteMoviesForSource.
     */
    public final Object deleteEpisodesForSource(String sourceId, kotlin.coroutines.Continuation pipelineContinuation) {
        PlayerEventListener transactionBody = new PlayerEventListener(sourceId, 17);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, pipelineContinuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteMoviesForSource(String sourceId, kotlin.coroutines.Continuation pipelineContinuation) {
        PlayerEventListener transactionBody = new PlayerEventListener(sourceId, 18);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, pipelineContinuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes the listed episodes of one source in a single statement. With three stable ids the
     * text gets three placeholders inside IN, so four values are needed in all: the source id and
     * the three ids.
     */
    public final Object deleteEpisodesByStableIds(String sourceId, List<String> stableIds, kotlin.coroutines.Continuation pipelineContinuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM episodes WHERE sourceId = ? AND stableId IN (");
        // one "?" per stable id
        ChannelFlows.appendPlaceholders(sb, stableIds.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.d("toString(...)", sql);
        // The source id is passed before the id list, which is the same order as the sourceId
        // placeholder and the IN placeholders in the SQL.
        LicenseInfo transactionBody = new LicenseInfo(sql, sourceId, stableIds, 2);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, pipelineContinuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    /**
     * The movies twin of deleteEpisodesByStableIds. Only the table name and the LicenseInfo kind
     * (3 instead of 2) differ.
     */
    public final Object deleteMoviesByStableIds(String sourceId, List<String> stableIds, kotlin.coroutines.Continuation pipelineContinuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM movies WHERE sourceId = ? AND stableId IN (");
        ChannelFlows.appendPlaceholders(sb, stableIds.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.d("toString(...)", sql);
        LicenseInfo transactionBody = new LicenseInfo(sql, sourceId, stableIds, 3);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, pipelineContinuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    /**
     * A lookup: the result of runSuspending goes straight back, whether it is the suspension
     * marker or the loaded value.
     */
    public final Object loadSourceSnapshot(String sourceId, kotlin.coroutines.Continuation continuation) {
        MediaQuery transactionBody = new MediaQuery(sourceId, 3);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    /**
     * Wraps the long in a DeleteSinceQuery of kind 7. countForSource forwards here with a series
     * row id.
     */
    public final Object getChannelByInternalId(long internalId, kotlin.coroutines.Continuation<? super Integer> suspendLambda) {
        DeleteSinceQuery transactionBody = new DeleteSinceQuery(7, internalId);
        return ChannelFlows.runSuspending(this.database, suspendLambda, transactionBody, true, false);
    }

    public final Object getChannelRowById(long id, kotlin.coroutines.Continuation continuation) {
        DeleteSinceQuery transactionBody = new DeleteSinceQuery(4, id);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    /**
     * The episode, movie and series lookups by stable id use PlayerEventListener with kinds 29, 22
     * and 25.
     */
    public final Object findEpisodeByStableId(String stableId, kotlin.coroutines.Continuation<? super EpisodeEntity> suspendLambda) {
        PlayerEventListener transactionBody = new PlayerEventListener(stableId, 29);
        return ChannelFlows.runSuspending(this.database, suspendLambda, transactionBody, true, false);
    }

    public final Object findMovieByStableId(String stableId, kotlin.coroutines.Continuation<? super MovieEntity> continuation) {
        PlayerEventListener transactionBody = new PlayerEventListener(stableId, 22);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    public final Object findSeriesByStableId(String stableId, kotlin.coroutines.Continuation<? super SeriesEntity> continuation) {
        PlayerEventListener transactionBody = new PlayerEventListener(stableId, 25);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    /**
     * UpsertBatch gets this DAO and the list. The result, typed as a list of longs, is returned as
     * is.
     */
    public final Object upsertChannels(List list, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        UpsertBatch transactionBody = new UpsertBatch(this, list, 3);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
    }

    /**
     * Same UpsertBatch route with kind 5, but the result is dropped and Unit is returned once the
     * call completes.
     */
    public final Object upsertMovies(List list, kotlin.coroutines.Continuation continuation) {
        UpsertBatch transactionBody = new UpsertBatch(this, list, 5);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses an EntityWriteTask of kind 21 with this DAO and the season, and returns the long it
     * yields. insertSeason forwards here.
     */
    public final Object upsertSeason(SeasonEntity seasonEntity, kotlin.coroutines.Continuation<? super Long> continuation) {
        EntityWriteTask transactionBody = new EntityWriteTask(21, this, seasonEntity);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
    }

    public final Object findSeasonsBySeriesId(String seriesId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // PlayerEventListener kind 24 keyed by the series id, returned untouched like the other
        // lookups.
        PlayerEventListener transactionBody = new PlayerEventListener(seriesId, 24);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    public final Object observeChannelsBySource(String sourceId, kotlin.coroutines.Continuation channelFlowSource) {
        // PlayerEventListener kind 27, run once through runSuspending like the other lookups.
        PlayerEventListener transactionBody = new PlayerEventListener(sourceId, 27);
        return ChannelFlows.runSuspending(this.database, channelFlowSource, transactionBody, true, false);
    }

    public final Object updateRecentPlayback(long id, long timestamp, int progress, int duration, kotlin.coroutines.Continuation continuation) {
        // SeasonFetchStep takes the values in a different order from this method: progress,
        // duration, timestamp, then id. Keep the two in step when changing either.
        SeasonFetchStep transactionBody = new SeasonFetchStep(progress, duration, timestamp, id);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, continuation, transactionBody, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    /**
     * Title search over the movies of several sources. The finished text needs size + 6 bound
     * values in this order: one per source id, three copies of the query in WHERE, two in ORDER
     * BY, then the limit. For two sources that is eight values.
     */
    public final Object searchMovies(List<String> sourceIds, String query, int limit, kotlin.coroutines.Continuation<? super List<MovieEntity>> continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n        SELECT * FROM movies\n        WHERE sourceId IN (");
        int size = sourceIds.size();
        ChannelFlows.appendPlaceholders(sb, size);
        sb.append(")");
        sb.append("\n");
        // Rows with any removedAt value never match.
        sb.append("          AND removedAt IS NULL");
        // A row matches when its searchTitleNorm contains the query. A row with an empty
        // searchTitleNorm falls back to lower(title) or normalizedTitle containing it.
        StringBuilderHelper.appendAll(sb, "\n", "          AND (searchTitleNorm LIKE '%' || ", "?", " || '%'");
        StringBuilderHelper.appendAll(sb, "\n", "            OR (searchTitleNorm = '' AND (lower(title) LIKE '%' || ", "?", " || '%'");
        StringBuilderHelper.appendAll(sb, "\n", "                OR normalizedTitle LIKE '%' || ", "?", " || '%')))");
        // Ranking is 0 when searchTitleNorm equals the query, 1 when it starts with it and 2
        // otherwise, with ties going by sortOrder ascending. For the query "star", a title
        // normalised to "star" ranks 0, "star trek" ranks 1 and "lone star" ranks 2.
        StringBuilderHelper.appendAll(sb, "\n", "        ORDER BY", "\n", "          CASE");
        StringBuilderHelper.appendAll(sb, "\n", "            WHEN searchTitleNorm = ", "?", " THEN 0");
        StringBuilderHelper.appendAll(sb, "\n", "            WHEN searchTitleNorm LIKE ", "?", " || '%' THEN 1");
        StringBuilderHelper.appendAll(sb, "\n", "            ELSE 2", "\n", "          END ASC,");
        StringBuilderHelper.appendAll(sb, "\n", "          sortOrder ASC", "\n", "        LIMIT ");
        sb.append("?");
        sb.append("\n");
        sb.append("        ");
        String sql = sb.toString();
        Intrinsics.d("toString(...)", sql);
        // SeasonSaveStep receives the SQL, the source ids, their count, the query and the limit.
        // The last int, 0 here and 1 in searchSeries, is the only argument that differs between
        // the two searches.
        SeasonSaveStep transactionBody = new SeasonSaveStep(sql, sourceIds, size, query, limit, 0);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    /**
     * Same SQL as searchMovies but against the series table, so the same size + 6 values apply.
     */
    public final Object searchSeries(List<String> sourceIds, String query, int limit, kotlin.coroutines.Continuation<? super List<SeriesEntity>> continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n        SELECT * FROM series\n        WHERE sourceId IN (");
        int size = sourceIds.size();
        ChannelFlows.appendPlaceholders(sb, size);
        sb.append(")");
        sb.append("\n");
        sb.append("          AND removedAt IS NULL");
        StringBuilderHelper.appendAll(sb, "\n", "          AND (searchTitleNorm LIKE '%' || ", "?", " || '%'");
        StringBuilderHelper.appendAll(sb, "\n", "            OR (searchTitleNorm = '' AND (lower(title) LIKE '%' || ", "?", " || '%'");
        StringBuilderHelper.appendAll(sb, "\n", "                OR normalizedTitle LIKE '%' || ", "?", " || '%')))");
        StringBuilderHelper.appendAll(sb, "\n", "        ORDER BY", "\n", "          CASE");
        StringBuilderHelper.appendAll(sb, "\n", "            WHEN searchTitleNorm = ", "?", " THEN 0");
        StringBuilderHelper.appendAll(sb, "\n", "            WHEN searchTitleNorm LIKE ", "?", " || '%' THEN 1");
        StringBuilderHelper.appendAll(sb, "\n", "            ELSE 2", "\n", "          END ASC,");
        StringBuilderHelper.appendAll(sb, "\n", "          sortOrder ASC", "\n", "        LIMIT ");
        sb.append("?");
        sb.append("\n");
        sb.append("        ");
        String sql = sb.toString();
        Intrinsics.d("toString(...)", sql);
        SeasonSaveStep transactionBody = new SeasonSaveStep(sql, sourceIds, size, query, limit, 1);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    public final Object findRecentChannels(String sourceId, kotlin.coroutines.Continuation<? super java.util.List<SeasonEntity>> continuation) {
        // PlayerEventListener kind 26. listForSeries forwards here, passing a series stable id as
        // this string.
        PlayerEventListener transactionBody = new PlayerEventListener(sourceId, 26);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    public final Object findVodFavorites(String sourceId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        PlayerEventListener transactionBody = new PlayerEventListener(sourceId, 20);
        return ChannelFlows.runSuspending(this.database, continuation, transactionBody, true, false);
    }

    public final Object updateLastPlayedAt(String sourceId, long id, long timestamp, kotlin.coroutines.Continuation catalogImporter) {
        // FocusStats kind 2, taking the timestamp, id and source id in that order.
        // updateFavoritedAt builds the same class with kind 1.
        FocusStats focusStats = new FocusStats(2, timestamp, id, sourceId);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, catalogImporter, focusStats, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    public final Object updateFavoritedAt(String sourceId, long id, long timestamp, kotlin.coroutines.Continuation catalogImporter) {
        FocusStats focusStats = new FocusStats(1, timestamp, id, sourceId);
        Object observeOnMain = ChannelFlows.runSuspending(this.database, catalogImporter, focusStats, false, true);
        if (observeOnMain == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return observeOnMain;
        }
        return Unit.INSTANCE;
    }

    // Members that callers use under these names, each on the query body that holds its SQL.
    public final Object movieTitlesNeedingNorm(kotlin.coroutines.Continuation<? super List<VodTitleRow>> continuation) {
        // Title rows for the norm work come from CatalogQueryTask kind 9 here and kind 8 for
        // series.
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueryTask(9), true, false);
    }

    public final Object seriesTitlesNeedingNorm(kotlin.coroutines.Continuation<? super List<VodTitleKeyRow>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueryTask(8), true, false);
    }

    public final Object updateMovieSearch(long movieRowId, String norm, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // EpgSqlAction takes the norm text first, then the row id, then the kind: 7 here, 8 for
        // series and 9 in updateSeasonStableId. The result is returned directly rather than mapped
        // to Unit.
        return ChannelFlows.runSuspending(this.database, continuation, new EpgSqlAction(norm, movieRowId, 7), false, true);
    }

    public final Object updateSeriesSearch(long seriesRowId, String norm, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new EpgSqlAction(norm, seriesRowId, 8), false, true);
    }

    // The database, as callers name it.
    public final androidx.room.RoomDatabase getDb() {
        // Returning the holder as a RoomDatabase compiles only because DatabaseHolder is a
        // RoomDatabase subtype.
        return this.database;
    }

    public final Object movieCategoryNames(String sourceId, kotlin.coroutines.Continuation<? super List<String>> continuation) {
        // Movie category names come from MediaQuery kind 1, and series names from CatalogQueries
        // kind 28.
        return ChannelFlows.runSuspending(this.database, continuation, new MediaQuery(sourceId, 1), true, false);
    }

    public final Object seriesCategoryNames(String sourceId, kotlin.coroutines.Continuation<? super List<String>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueries(sourceId, 28), true, false);
    }

    public final Object seriesForSource(String sourceId, kotlin.coroutines.Continuation<? super List<SeriesEntity>> continuation) {
        // seriesForSource and countSeriesBySource use CatalogQueries kinds 23 and 20, each keyed
        // only by the source id.
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueries(sourceId, 23), true, false);
    }

    public final Object countSeriesBySource(String sourceId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueries(sourceId, 20), true, false);
    }

    public final Object seasonsOf(String seriesStableId, kotlin.coroutines.Continuation<? super List<SeasonEntity>> continuation) {
        // MediaQuery kind 5 keyed by the series stable id. findSeasonsBySeries is a plain alias.
        return ChannelFlows.runSuspending(this.database, continuation, new MediaQuery(seriesStableId, 5), true, false);
    }

    public final Object findSeasonsBySeries(String seriesStableId, kotlin.coroutines.Continuation<? super List<SeasonEntity>> continuation) {
        return seasonsOf(seriesStableId, continuation);
    }

    public final Object episodesOfSeason(String seriesStableId, int seasonNumber, kotlin.coroutines.Continuation<? super List<EpisodeEntity>> continuation) {
        // MediaCatalogQuery takes the season number first, then kind 5, then the series stable id.
        return ChannelFlows.runSuspending(this.database, continuation, new MediaCatalogQuery(seasonNumber, 5, seriesStableId), true, false);
    }

    public final Object findEpisode(String stableId, kotlin.coroutines.Continuation<? super EpisodeEntity> continuation) {
        return findEpisodeByStableId(stableId, continuation);
    }

    public final Object findSeries(String stableId, kotlin.coroutines.Continuation<? super SeriesEntity> continuation) {
        return findSeriesByStableId(stableId, continuation);
    }

    // Points the episodes of one series at another (UPDATE episodes SET seriesStableId = new WHERE = old).
    public final Object retargetEpisodes(String fromSeriesStableId, String toSeriesStableId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // DbOperation takes the target stable id before the source one. retargetWatchHistory uses
        // the same order with kind 11.
        return ChannelFlows.runSuspending(this.database, continuation, new DbOperation(8, toSeriesStableId, fromSeriesStableId), false, true);
    }

    public final Object retargetWatchHistory(String fromSeriesStableId, String toSeriesStableId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new DbOperation(11, toSeriesStableId, fromSeriesStableId), false, true);
    }

    public final Object insertSeries(SeriesEntity seriesEntity, kotlin.coroutines.Continuation<? super Long> continuation) {
        // EntityWriteTask kind 22. The long it produces is returned unchanged.
        return ChannelFlows.runSuspending(this.database, continuation, new EntityWriteTask(22, this, seriesEntity), false, true);
    }

    public final Object findSeasonByStableId(String stableId, kotlin.coroutines.Continuation<? super SeasonEntity> continuation) {
        // Looks up a season by stable id through MediaQuery kind 4.
        return ChannelFlows.runSuspending(this.database, continuation, new MediaQuery(stableId, 4), true, false);
    }

    // Deletes the favourites of the old series that the new one already has, then moves the rest to the new one.
    public final Object retargetFavorites(String fromSeriesStableId, String toSeriesStableId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Both bodies run inside one lambda handed to a single runSuspending call, so they share
        // the connection and always run in this order. The first (kind 10) takes from, then to;
        // the second (kind 9) takes to, then from. Only the second body's result is returned.
        return ChannelFlows.runSuspending(this.database, continuation, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            new DbOperation(10, fromSeriesStableId, toSeriesStableId).invoke(connection);
            return new DbOperation(9, toSeriesStableId, fromSeriesStableId).invoke(connection);
        }, false, true);
    }

    public final Object moveEpisode(long episodeRowId, long seasonRowId, int seasonNumber, int episodeNumber, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // EpisodePlacementUpdate takes the season number, episode number, season row id and then
        // the episode row id, which is not this method's order.
        return ChannelFlows.runSuspending(this.database, continuation, new EpisodePlacementUpdate(seasonNumber, episodeNumber, seasonRowId, episodeRowId), false, true);
    }

    public final Object updateSeasonStableId(long seasonRowId, String stableId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Shares EpgSqlAction with the search-norm updates, with the stable id first and kind 9.
        return ChannelFlows.runSuspending(this.database, continuation, new EpgSqlAction(stableId, seasonRowId, 9), false, true);
    }

    /** Puts a series row on its canonical stable id and title (with the title's normalised forms). */
    public final Object updateSeriesIdentity(long seriesRowId, String stableId, String title, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Two different normalisers feed two columns: normalizedTitle comes from
        // BaseDao.normalizeTitle and searchTitleNorm from ContinuationMergeEpg.normalize.
        // searchTitleNorm is the column that searchMovies and searchSeries match and rank on.
        String normalizedTitle = app.db2.BaseDao.normalizeTitle(title);
        String searchTitleNorm = app.search.ContinuationMergeEpg.normalize(title);
        xa.c_2 update = obj -> {
            // The statement sets four columns and picks the row through seriesRowId, the last of
            // its five placeholders.
            s7.c_2 prepare = ((s7.a_2) obj).h0("UPDATE series SET stableId = ?, title = ?, normalizedTitle = ?, searchTitleNorm = ? WHERE seriesRowId = ?");
            try {
                prepare.o(stableId, 1);
                prepare.o(title, 2);
                prepare.o(normalizedTitle, 3);
                prepare.o(searchTitleNorm, 4);
                prepare.d(5, seriesRowId);
                prepare.V();
            } finally {
                prepare.close();
            }
            return Unit.INSTANCE;
        };
        return ChannelFlows.runSuspending(this.database, continuation, update, false, true);
    }

    public final Object moveSeasonToSeries(long seasonRowId, String seriesStableId, long seriesRowId, String stableId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // DatabaseTransaction gets the series stable id, the series row id and the new stable id,
        // with the season row id last.
        return ChannelFlows.runSuspending(this.database, continuation, new DatabaseTransaction(seriesStableId, seriesRowId, stableId, seasonRowId), false, true);
    }

    public final Object getSeasonRowIds(String sourceId, kotlin.coroutines.Continuation<? super List<VodSeasonIdRow>> continuation) {
        // The season and series row ids of a source come from CatalogQueries kinds 19 and 21.
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueries(sourceId, 19), true, false);
    }

    public final Object getSeriesRowIds(String sourceId, kotlin.coroutines.Continuation<? super List<VodSeriesIdRow>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new CatalogQueries(sourceId, 21), true, false);
    }

    // The live episodes, the count of live episodes, and the delete of one season, by seasonRowId (DeleteSinceQuery 4, 6, 5).
    public final Object findEpisodesBySeason(long seasonRowId, kotlin.coroutines.Continuation<? super List<EpisodeEntity>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new DeleteSinceQuery(4, seasonRowId), true, false);
    }

    public final Object countEpisodesInSeason(long seasonRowId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new DeleteSinceQuery(6, seasonRowId), true, false);
    }

    public final Object deleteSeason(long seasonRowId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The only write in this group, so it passes (false, true).
        return ChannelFlows.runSuspending(this.database, continuation, new DeleteSinceQuery(5, seasonRowId), false, true);
    }

    // The seasons of a series by its stableId, and the live episodes of a series by its row id (as SeriesDetailLoader names them).
    public final Object listForSeries(String seriesStableId, kotlin.coroutines.Continuation<? super List<SeasonEntity>> continuation) {
        // Forwards to findRecentChannels, so the series stable id is passed where that method
        // names a source id.
        return findRecentChannels(seriesStableId, continuation);
    }

    public final Object countForSource(long seriesRowId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Forwards to getChannelByInternalId with the series row id.
        return getChannelByInternalId(seriesRowId, continuation);
    }

    // Live movies/series of a source, newest first, paged (VodQueryTask 5/6); those new since the source's novelty baseline (MediaQuery 0/2).
    public final Object latestMovies(String sourceId, int limit, int offset, kotlin.coroutines.Continuation<? super List<MovieEntity>> continuation) {
        // Limit and offset go to VodQueryTask unchanged; no paging arithmetic happens here.
        return ChannelFlows.runSuspending(this.database, continuation, new VodQueryTask(sourceId, limit, offset, 5), true, false);
    }

    public final Object latestSeries(String sourceId, int limit, int offset, kotlin.coroutines.Continuation<? super List<SeriesEntity>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new VodQueryTask(sourceId, limit, offset, 6), true, false);
    }

    public final Object featuredMovies(String sourceId, kotlin.coroutines.Continuation<? super List<MovieEntity>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new MediaQuery(sourceId, 0), true, false);
    }

    public final Object featuredSeries(String sourceId, kotlin.coroutines.Continuation<? super List<SeriesEntity>> continuation) {
        return ChannelFlows.runSuspending(this.database, continuation, new MediaQuery(sourceId, 2), true, false);
    }

    // The season and episode inserts (INSERT OR IGNORE) under the names the episode recovery gives them.
    public final Object insertSeason(SeasonEntity seasonEntity, kotlin.coroutines.Continuation<? super Long> continuation) {
        // Forwards to upsertSeason and its EntityWriteTask of kind 21.
        return upsertSeason(seasonEntity, continuation);
    }

    public final Object upsertEpisodes(List<EpisodeEntity> episodes, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        // UpsertBatch with this DAO and the episodes. The returned list of longs is passed back as
        // is.
        return ChannelFlows.runSuspending(this.database, continuation, new UpsertBatch(this, episodes, 3), false, true);
    }

    /** findMovieByStableId under the name LoadItemCoroutine calls. */
    public final Object obtenerMoviePorId(String stableId, kotlin.coroutines.Continuation<? super MovieEntity> continuation) {
        return findMovieByStableId(stableId, continuation);
    }
}
