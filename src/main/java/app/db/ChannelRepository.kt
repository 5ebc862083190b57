/*
 * Wraps a Room database with suspend methods for channels, provider categories, category
 * memberships and sources. Each method builds a statement or query object and hands it to
 * performSuspending with the database and two flags: reads pass true then false, writes pass false
 * then true. Bulk writers split lists into chunks and send each chunk through BatchWriteStatement,
 * which receives this repository itself. The three merge methods share one order: run a source
 * statement, clear channels, reload the stored categories, then rewrite the incoming rows merged
 * with them by key. Many members near the end are extra names that forward to one implementation.
 */
package app.db

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.config.UpsertAdapter as EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import app.dbutil.performSuspending
import app.deletion.DeleteMembershipsStatement
import app.catalog.SwitchedFunction1
import app.queries.DeleteSinceQuery
import app.statements.SourceStatement
import app.tasks.EntityWriteTask
import java.util.ArrayList

class ChannelRepository(val database: RoomDatabase) {

    /**
     * Runs one SourceKeyStatement per name before any channel is inserted, so every name statement
     * has finished before the first batch; an empty entries list stops after the names.
     */
    suspend fun saveCategoryNames(
        sourceId: String,
        row: List<String>,
        entries: ArrayList<*>,
        chunkSize: Int,
    ) {
        row.forEach { row ->
            performSuspending(
                database,
                false,
                true,
                SourceKeyStatement(0, sourceId, row),
            )
        }

        if (entries.isEmpty()) return

        // The chunk size has a floor of 100: chunkSize 50 with 250 entries gives three inserts of
        // 100, 100 and 50, while a chunkSize above 100 is used as given.
        entries
            .chunked(chunkSize.coerceAtLeast(100))
            .forEach { rows -> insertChannels(rows) }
    }

    suspend fun loadChannels(
        sourceId: String,
        query: String?,
        category: String?,
        limit: Int,
        offset: Int
    ): List<Channel> {
        // The untyped result is cast unchecked, so a wrong element type would only fail in the map
        // below when row.channel is read.
        @Suppress("UNCHECKED_CAST")
        val rows = performSuspending(
            database,
            true,
            false,
            ChannelPageQuery(limit, offset, sourceId, query, category),
        ) as List<ChannelRow>
        return rows.map { row -> row.channel }
    }

    /**
     * Uses the same SourceKeyStatement type as the name writes in saveCategoryNames, differing
     * only in its first argument; the result is cast to a nullable ChannelEntity, so a null result
     * passes through.
     */
    suspend fun getChannelByKey(
        sourceId: String,
        key: String
    ): ChannelEntity? {
        return performSuspending(
            database,
            true,
            false,
            SourceKeyStatement(2, sourceId, key),
        ) as ChannelEntity?
    }

    /**
     * Runs one source statement first; an empty list returns right after it, otherwise rows are
     * inserted in chunks with the same floor of 100 as saveCategoryNames.
     */
    suspend fun reassignChannels(
        item: String,
        row: ArrayList<*>,
        chunkSize: Int,
    ) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(item, 10),
        )

        if (row.isEmpty()) return

        row
            .chunked(chunkSize.coerceAtLeast(100))
            .forEach { chunk -> insertChannels(chunk) }
    }

    // Keeps the stored icon and EPG id of each row while taking the new category.
    suspend fun mergeCategories(
        sourceId: String,
        row: ArrayList<ProviderCategoryEntity>,
    ) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(sourceId, 12),
        )
        // Channels of the source are cleared before the empty check, so they are gone even when
        // the new list is empty and the method returns early.
        clearChannels(sourceId)

        if (row.isEmpty()) return

        // Stored categories are read only after the two statements above, so the merge sees
        // whatever rows those statements leave.
        val existing = loadCategories(sourceId)
        // If two stored rows share a key, associateBy keeps the last one.
        val existingById = existing.associateBy { row -> row.key }

        // A new row whose key has no stored match gets a null icon and EPG id, because
        // oldRow?.icon is null: new key "a" against stored keys "b" and "c" ends with both fields
        // null.
        val mergedRows = row.map { row ->
            val oldRow = existingById[row.key]
            row.copy(
                icon = oldRow?.icon,
                epgId = oldRow?.epgId,
            )
        }

        replaceCategories(mergedRows)
    }

    // Memberships that have a real group lose their uncategorized entries before all rows are written.
    suspend fun deleteUncategorizedMemberships(
        categories: ArrayList<VodCategoryMembershipEntity>,
    ) {
        // Rows with a blank group title or the uncategorized label are left out only of the
        // deletes; they still reach the final batch write.
        categories
            .filter { row ->
                !(row.groupTitle.isBlank() ||
                    row.groupTitle == "Sin categor\u00eda")
            }
            .groupBy { row ->
                Pair(row.sourceId, row.mediaKind)
            }
            .forEach { (key, categories) ->
                val (sourceId, mediaKind) = key

                // Within one (sourceId, mediaKind) group, duplicate stableIds are dropped and the
                // rest split into deletes of at most 500 ids: 1,200 distinct ids give three
                // deletes of 500, 500 and 200.
                categories
                    .map { row -> row.stableId }
                    .distinct()
                    .chunked(500)
                    .forEach { row ->
                        val sql = buildString {
                            // The uncategorized title is written into the SQL as a literal, so
                            // only sourceId, mediaKind and the ids are bound, in that placeholder
                            // order.
                            append("DELETE FROM vod_category_memberships\n")
                            append("        WHERE sourceId = ? AND mediaKind = ?\n")
                            append(
                                "          AND groupTitle = 'Sin categor\u00eda' AND stableId IN ("
                            )
                            appendPlaceholders(this, row.size)
                            append(")")
                        }
                        performSuspending(
                            database,
                            false,
                            true,
                            DeleteMembershipsStatement(sql, sourceId, mediaKind, row),
                        )
                    }
            }

        // Runs after every delete of every group, and writes the whole input list as one batch.
        performSuspending(
            database,
            false,
            true,
            BatchWriteStatement(this, categories, 4),
        )
    }

    // Keeps the stored category and EPG id of each row while taking the new icon.
    suspend fun mergeChannelIcons(
        item: String,
        row: ArrayList<ProviderCategoryEntity>
    ) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(item, 14),
        )
        // As in mergeCategories, channels are cleared before the empty check.
        clearChannels(item)

        if (row.isEmpty()) return

        val existing = loadCategories(item)

        val existingById = existing.associateBy { row -> row.key }
        val mergedRows = row.map { row ->
            val oldRow = existingById[row.key]
            // Only category and EPG id come from the stored row; an unmatched key leaves both null
            // while the incoming icon is kept.
            row.copy(
                category = oldRow?.category,
                epgId = oldRow?.epgId,
            )
        }
        replaceCategories(mergedRows)
    }

    // Keeps the stored category and icon of each row while taking the new EPG id.
    suspend fun mergeEpgIds(
        item: String,
        row: ArrayList<ProviderCategoryEntity>
    ) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(item, 13),
        )
        clearChannels(item)

        if (row.isEmpty()) return

        val existing = loadCategories(item)

        val existingById = existing.associateBy { row -> row.key }

        val mergedRows = row.map { r ->
            val oldRow = existingById[r.key]

            // The incoming EPG id is kept; an unmatched key leaves category and icon null.
            r.copy(
                category = oldRow?.category,
                icon = oldRow?.icon,
            )
        }

        replaceCategories(mergedRows)

    }

    /**
     * The source statement always runs; with an empty list nothing is written after it.
     */
    suspend fun replaceAllCategories(
        sourceId: String,
        row: List<ProviderCategoryEntity>
    ) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(sourceId, 17),
        )

        if (row.isNotEmpty()) {
            replaceCategories(row)
        }
    }

    /**
     * insertChannels, insertMemberships and replaceCategories each send one BatchWriteStatement
     * carrying this repository and the whole list, differing only in the last argument; none of
     * them chunks, so callers split large lists first.
     */
    suspend fun insertChannels(row: List<*>) {
        performSuspending(
            database,
            false,
            true,
            BatchWriteStatement(this, row, 0),
        )
    }

    suspend fun insertMemberships(row: List<*>) {
        performSuspending(
            database,
            false,
            true,
            BatchWriteStatement(this, row, 3),
        )
    }

    suspend fun replaceCategories(row: List<ProviderCategoryEntity>) {
        performSuspending(
            database,
            false,
            true,
            BatchWriteStatement(this, row, 2),
        )
    }

    /**
     * updateSource and update also pass a SourceEntity here.
     */
    suspend fun upsertSyncState(state: SyncStateEntity) {
        performSuspending(
            database,
            false,
            true,
            EntityWriteTask(15, this, state),
        )
    }

    suspend fun refreshSource(
        sourceId: String,
        row: List<*>
    ) {

        // performInTransactionSuspending runs the source statement and the category rewrite in one
        // Room transaction, so a failure in the write rolls back the earlier statement too; the
        // element type of row is not checked by the cast.
        @Suppress("UNCHECKED_CAST")
        performInTransactionSuspending(
            database,
        ) { replaceAllCategories(sourceId, row as List<ProviderCategoryEntity>) }
    }

    suspend fun queryChannels(
        sourceId: String,
        list: List<String>
    ): Any? {
        // One placeholder per key follows the fixed sourceId placeholder, so binding must put the
        // source first and then the keys in list order; three keys give "IN (?,?,?)".
        val sql = buildString {
            append("SELECT * FROM channels WHERE sourceId = ? AND stableChannelKey IN (")
            appendPlaceholders(this, list.size)
            append(")")
        }
        return performSuspending(
            database,
            true,
            false,
            ChannelKeysQuery(sql, sourceId, list, 0),
        )
    }

    suspend fun observePage(
        sourceId: String,
        query: String?,
        limit: Int,
        offset: Int
    ): Any? {

        // A null query selects PageStatement; any non-null query, even an empty string, selects
        // PageQuery.
        val operation = if (query == null) {
            PageStatement(sourceId, limit, offset, 1)
        } else {
            PageQuery(limit, offset, 0, sourceId, query)
        }

        return performSuspending(
            database,
            true,
            false,
            operation,
        )
    }

    suspend fun loadPage(
        sourceId: String,
        query: String?,
        limit: Int,
        offset: Int
    ): Any? {
        // Same choice as observePage, but both statement types get different trailing arguments
        // here.
        val operation = if (query == null) {
            PageStatement(sourceId, limit, offset, 0)
        } else {
            PageQuery(limit, offset, 2, sourceId, query)
        }
        return performSuspending(
            database,
            true,
            false,
            operation,
        )
    }

    /**
     * Each adapter is created once per repository; the aliases below point at the same objects, so
     * movieAdapter and epgQueries are one instance.
     */
    val channelQueries = RowInsertAdapter(0)
    val vodQueries = RowInsertAdapter(1)
    val seriesQueries = RowInsertAdapter(2)
    val epgQueries = RowInsertAdapter(3)
    val categoryQueries = RowUpdateAdapter(0)
    @JvmField
    val sourceQueries = EntityUpsertAdapter(
        RowInsertAdapter(4),
        RowUpdateAdapter(1),
    )

    // The adapters as app.db.BatchWriteAction names them (by the tables their steps write).
    @JvmField val channelAdapter = channelQueries
    @JvmField val membershipAdapter = categoryQueries
    @JvmField val movieAdapter = epgQueries
    @JvmField val seriesAdapter = vodQueries
    @JvmField val episodeAdapter = seriesQueries

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllSources(): List<SourceEntity> {
        return performSuspending(
            database,
            true,
            false,
            GetAllSourcesQuery(1),
        ) as List<SourceEntity>
    }

    /**
     * Runs the same statement as findSource but returns the result untyped.
     */
    suspend fun loadSource(sourceId: String): Any? {
        return performSuspending(
            database,
            true,
            false,
            SourceStatement(sourceId, 22),
        )
    }

    suspend fun findBySource(sourceId: String): Any? {
        return performSuspending(
            database,
            true,
            false,
            SourceStatement(sourceId, 15),
        )
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadCategories(sourceId: String): List<ProviderCategoryEntity> {
        return performSuspending(
            database,
            true,
            false,
            SourceStatement(sourceId, 18),
        ) as List<ProviderCategoryEntity>
    }

    /**
     * Shares its SQL shape and ChannelKeysQuery with queryChannels; only the statement, the write
     * flags and the last argument differ.
     */
    suspend fun deleteChannels(
        sourceId: String,
        keys: List<String>,
    ) {
        val sql = buildString {
            append("DELETE FROM channels WHERE sourceId = ? AND stableChannelKey IN (")
            appendPlaceholders(this, keys.size)
            append(")")
        }
        performSuspending(
            database,
            false,
            true,
            ChannelKeysQuery(sql, sourceId, keys, 1),
        )
    }

    /**
     * All three merges call this before checking for an empty list.
     */
    suspend fun clearChannels(sourceId: String) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(sourceId, 11),
        )
    }

    suspend fun removeSource(sourceId: String) {
        performSuspending(
            database,
            false,
            true,
            SourceStatement(sourceId, 24),
        )
    }

    /**
     * Runs with the read flags and casts its result to a nullable ChannelEntity; getChannel passes
     * an internalId here as the long argument.
     */
    suspend fun deleteSince(timestampSeconds: Long): ChannelEntity? {
        return performSuspending(
            database,
            true,
            false,
            DeleteSinceQuery(2, timestampSeconds),
        ) as ChannelEntity?
    }

    // One channel by its internalId (the statement deleteSince runs).
    suspend fun getChannel(internalId: Long): ChannelEntity? = deleteSince(internalId) as ChannelEntity?

    // At most 24 channels of the given sources whose search name holds the (normalized) query: exact match first, then
    // prefix, then the rest, each by sortOrder; rows not yet backfilled match on lower(name) or normalizedName.
    @Suppress("UNCHECKED_CAST")
    suspend fun searchLive(sourceIds: List<String>, query: String): List<ChannelEntity> {
        // SwitchedFunction1 kind 1 binds the source ids first, the query as the next three parameters (the first of them
        // named again in the ranking), then the limit.
        val q = "?${sourceIds.size + 1}"
        // With three source ids q is "?4": the IN list takes ?1 to ?3, the query sits at ?4 and is
        // reused by the ranking, and under SQLite numbering the two bare ? become ?5 and ?6 and
        // the LIMIT ? becomes ?7.
        val sql = buildString {
            append("SELECT * FROM channels WHERE sourceId IN (")
            appendPlaceholders(this, sourceIds.size)
            append(") AND (searchNameNorm LIKE '%' || $q || '%' OR (searchNameNorm = ''")
            append(" AND (lower(name) LIKE '%' || ? || '%' OR normalizedName LIKE '%' || ? || '%')))")
            append(" ORDER BY CASE WHEN searchNameNorm = $q THEN 0 WHEN searchNameNorm LIKE $q || '%' THEN 1 ELSE 2 END ASC, sortOrder ASC")
            append(" LIMIT ?")
        }
        // The source count is passed so the query object knows where the query parameters begin
        // after the ids.
        return performSuspending(database, true, false, SwitchedFunction1(sql, sourceIds, query, sourceIds.size, 1)) as List<ChannelEntity>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun cachedPostersNeedingNorm(): List<ChannelNameRow> =
        performSuspending(database, true, false, CatalogQueryTask(0)) as List<ChannelNameRow>

    suspend fun updateChannelSearch(internalId: Long, norm: String) {
        performSuspending(database, false, true, EpgSqlAction(norm, internalId, 0))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun findSource(sourceId: String): SourceEntity? =
        performSuspending(database, true, false, SourceStatement(sourceId, 22)) as SourceEntity?

    suspend fun updateSource(source: SourceEntity) = upsertSyncState(source)

    // The database, as callers name it.
    val db: RoomDatabase get() = database

    // Members that callers use under these names, each on the query body that holds its SQL.
    suspend fun findById(sourceId: String): SourceEntity? = findSource(sourceId)

    suspend fun getSource(sourceId: String): SourceEntity? = findSource(sourceId)

    suspend fun getByName(sourceId: String): SourceEntity? = findSource(sourceId)

    suspend fun queryByName(sourceId: String): SourceEntity? = findSource(sourceId)

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<SourceEntity> = getAllSources() as List<SourceEntity>

    suspend fun getSourceNames(source: String): List<ProviderCategoryEntity> = loadCategories(source)

    suspend fun update(source: SourceEntity) = upsertSyncState(source)

    /**
     * purgeForSource forwards here; it differs from removeSource only in the statement number.
     */
    suspend fun purgeSource(sourceId: String) {
        performSuspending(database, false, true, SourceStatement(sourceId, 23))
    }

    suspend fun purgeForSource(sourceId: String) = purgeSource(sourceId)

    /** ImportStatusUnsticker's name for writing a source row back. */
    suspend fun replaceCategories(source: SourceEntity) = updateSource(source)

    /**
     * Static entry points for callers that pass the repository explicitly.
     */
    companion object {
        /** ViewTask kind 1's call form (the continuation passed): deleteUncategorizedMemberships (MembershipWriteTask's step). */
        @JvmStatic fun storeAll(repository: ChannelRepository, rows: ArrayList<*>, cont: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend {
                // startCoroutineUninterceptedOrReturn runs the block on the given continuation
                // without dispatching: it returns Unit when the work finishes without suspending,
                // or COROUTINE_SUSPENDED, after which the result arrives through cont.
                @Suppress("UNCHECKED_CAST") repository.deleteUncategorizedMemberships(rows as ArrayList<VodCategoryMembershipEntity>)
            }).startCoroutineUninterceptedOrReturn(cont)

        // SourceSyncContinuation's static forms of the four merges.
        suspend fun reassignChannels(repository: ChannelRepository, sourceId: String, items: ArrayList<Any>, chunkSize: Int) =
            repository.reassignChannels(sourceId, items, chunkSize)
        // The element types are not checked by these casts, so a wrong element fails only when the
        // merge reads its key.
        @Suppress("UNCHECKED_CAST")
        suspend fun mergeCategories(repository: ChannelRepository, sourceId: String, items: ArrayList<Any>) =
            repository.mergeCategories(sourceId, items as ArrayList<ProviderCategoryEntity>)
        @Suppress("UNCHECKED_CAST")
        suspend fun mergeChannelIcons(repository: ChannelRepository, sourceId: String, items: ArrayList<Any>) =
            repository.mergeChannelIcons(sourceId, items as ArrayList<ProviderCategoryEntity>)
        @Suppress("UNCHECKED_CAST")
        suspend fun mergeEpgIds(repository: ChannelRepository, sourceId: String, items: ArrayList<Any>) =
            repository.mergeEpgIds(sourceId, items as ArrayList<ProviderCategoryEntity>)
    }
}
