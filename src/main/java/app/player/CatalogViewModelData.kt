package app.player

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.db.CategoryEntity
import app.db.ChannelEntity
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.ProviderCategoryEntity
import app.db.SourceEntity
import app.parental2.ParentalControls
import app.sync.SeriesSyncer
import app.sources.resolveSourceUrl
import app.sources.resolveChannel
import app.sync4.ImportSuccess

// The data-layer names CatalogViewModel.kt writes, over the entities and DAOs as they stand (the SQL takes its
// values as parameters). Entity fields by the view model's names: SourceEntity id = sourceId, kind/type = sourceType,
// secret = secretRef, url = originHint, format = originKind; a category's id is its group title.

val SourceEntity.id: String get() = sourceId
val SourceEntity.kind: String get() = sourceType
val SourceEntity.type: String get() = sourceType
val SourceEntity.secret: String? get() = secretRef
val SourceEntity.url: String get() = originHint ?: ""
val SourceEntity.format: String get() = originKind
val SourceEntity.compatMode: Boolean get() = false
val SourceEntity.catalogReadyAt: Long get() = if (importStatus == "READY" || importStatus == "READY_WITH_WARNINGS") importedAt else 0L
val ProviderCategoryEntity.id: String get() = rawTitle

fun SourceEntity.copy(
    updatedAt: Long = this.updatedAt, channelCount: Int = this.channelCount, importStatus: String = this.importStatus,
    lastErrorAt: Long = 0L, lastImportedAt: Long = this.importedAt, importSummary: String? = this.lastDiffSummary,
): SourceEntity = SourceEntity(
    sourceId, displayName, sourceType, sourceReferenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus,
    lastImportedAt, updatedAt, channelCount, importStatus, activeGeneration, if (lastErrorAt == 0L) null else lastError, lastImportMs,
    importSummary, catalogInputFingerprint, catalogEntryCount, uiAudience,
)

private fun SQLiteStatement.bindAll(args: Array<out Any?>) = args.forEachIndexed { i, a ->
    when (a) {
        null -> bindNull(i + 1)
        is Number -> bindLong(i + 1, a.toLong())
        else -> bindText(i + 1, a.toString())
    }
}

internal suspend fun <T> rows(db: RoomDatabase, sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): List<T> =
    performSuspending(db, true, false) { conn ->
        conn.prepare(sql).use { st -> st.bindAll(args); buildList { while (st.step()) add(read(st)) } }
    }

suspend fun countRows(db: RoomDatabase, sql: String, vararg args: Any?): Int = rows(db, sql, *args) { it.getLong(0).toInt() }.firstOrNull() ?: 0

/** A channels row (SELECT c.* ...) as the entity. */
internal fun channelOf(st: SQLiteStatement): ChannelEntity {
    val col = (0 until st.getColumnCount()).associateBy { st.getColumnName(it) }
    fun s(n: String) = col[n]?.let { if (st.isNull(it)) null else st.getText(it) }
    return ChannelEntity(
        st.getLong(col.getValue("internalId")), s("sourceId")!!, s("stableChannelKey")!!, s("tvgId"), s("name")!!, s("normalizedName") ?: "",
        s("urlFingerprint") ?: "", s("contentFingerprint") ?: "", s("streamSecretRef") ?: "", s("logoUrl"), s("groupTitle"),
        st.getLong(col.getValue("sortOrder")).toInt(), s("searchNameNorm") ?: "", s("contentKind") ?: "LIVE", s("nativeStreamId") ?: "",
        s("nativeCategoryId") ?: "", s("containerExtension") ?: "", s("catalogAuthority") ?: "",
    )
}

internal suspend fun channels(db: RoomDatabase, sql: String, vararg args: Any?) = rows(db, sql, *args, read = ::channelOf)

private const val MATCH = "(searchNameNorm LIKE '%' || ? || '%' OR (searchNameNorm = '' AND lower(name) LIKE '%' || ? || '%'))"

suspend fun ChannelRepository.countChannels(sourceId: String, category: String?): Int =
    if (category == null) countRows(database, "SELECT COUNT(*) FROM channels WHERE sourceId = ?", sourceId)
    else countRows(database, "SELECT COUNT(*) FROM channels WHERE sourceId = ? AND groupTitle = ?", sourceId, category)

suspend fun ChannelRepository.countMatches(sourceId: String, category: String?, query: String): Int =
    if (category == null) countRows(database, "SELECT COUNT(*) FROM channels WHERE sourceId = ? AND $MATCH", sourceId, query, query)
    else countRows(database, "SELECT COUNT(*) FROM channels WHERE sourceId = ? AND groupTitle = ? AND $MATCH", sourceId, category, query, query)

/** A page of a source's channels (of one group, or all), in sortOrder. */
suspend fun ChannelRepository.pageChannels(sourceId: String, category: String?, limit: Int, offset: Int): List<ChannelEntity> =
    if (category == null) channels(database, "SELECT * FROM channels WHERE sourceId = ? ORDER BY sortOrder LIMIT ? OFFSET ?", sourceId, limit, offset)
    else channels(database, "SELECT * FROM channels WHERE sourceId = ? AND groupTitle = ? ORDER BY sortOrder LIMIT ? OFFSET ?", sourceId, category, limit, offset)

suspend fun ChannelRepository.searchChannels(sourceId: String, query: String, limit: Int, offset: Int): List<ChannelEntity> =
    channels(database, "SELECT * FROM channels WHERE sourceId = ? AND $MATCH ORDER BY sortOrder LIMIT ? OFFSET ?", sourceId, query, query, limit, offset)

suspend fun ChannelRepository.getChannel(id: Long): ChannelEntity? = channels(database, "SELECT * FROM channels WHERE internalId = ?", id).firstOrNull()

suspend fun ChannelRepository.channelByKey(sourceId: String, key: String): ChannelEntity? =
    channels(database, "SELECT * FROM channels WHERE sourceId = ? AND stableChannelKey = ?", sourceId, key).firstOrNull()

/** The live groups of a source with their channel counts, by first appearance. */
suspend fun ChannelRepository.groupCounts(sourceId: String): List<CategoryEntity> = rows(
    database, "SELECT groupTitle, COUNT(*) FROM channels WHERE sourceId = ? AND groupTitle IS NOT NULL AND groupTitle != '' GROUP BY groupTitle ORDER BY MIN(sortOrder)", sourceId,
) { CategoryEntity(it.getText(0), it.getLong(1).toInt()) }

suspend fun ContentDao.countMovies(sourceId: String): Int = countRows(database, "SELECT COUNT(*) FROM movies WHERE sourceId = ? AND removedAt IS NULL", sourceId)
suspend fun ContentDao.countSeries(sourceId: String): Int = countRows(database, "SELECT COUNT(*) FROM series WHERE sourceId = ? AND removedAt IS NULL", sourceId)

/** A favourite or recent row: the channel's key and id. */
data class HistoryEntry(val channelKey: String, val channelId: Long)

/** Favourite and recent channels of a source (tables favorites, recent_channels). */
class ContentRepository(private val database: RoomDatabase) {
    suspend fun favoriteChannels(sourceId: String, query: String, limit: Int, offset: Int): List<ChannelEntity> = channels(
        database, "SELECT c.* FROM favorites f JOIN channels c ON c.internalId = f.channelInternalId WHERE f.sourceId = ? AND (? = '' OR lower(c.name) LIKE '%' || ? || '%') ORDER BY f.favoritedAt DESC LIMIT ? OFFSET ?",
        sourceId, query, query, limit, offset,
    )

    suspend fun recentChannels(sourceId: String): List<ChannelEntity> = channels(
        database, "SELECT c.* FROM recent_channels r JOIN channels c ON c.internalId = r.channelInternalId WHERE r.sourceId = ? ORDER BY r.lastPlayedAt DESC LIMIT 40", sourceId,
    )

    suspend fun favoriteEntries(sourceId: String) =
        rows(database, "SELECT stableChannelKey, channelInternalId FROM favorites WHERE sourceId = ?", sourceId) { HistoryEntry(it.getText(0), it.getLong(1)) }

    suspend fun recentEntries(sourceId: String, limit: Int, offset: Int) = rows(
        database, "SELECT stableChannelKey, channelInternalId FROM recent_channels WHERE sourceId = ? ORDER BY lastPlayedAt DESC LIMIT ? OFFSET ?", sourceId, limit, offset,
    ) { HistoryEntry(it.getText(0), it.getLong(1)) }

    suspend fun favoriteKeys(sourceId: String) = rows(database, "SELECT stableChannelKey FROM favorites WHERE sourceId = ?", sourceId) { it.getText(0) }

    suspend fun write(sql: String, vararg args: Any?) {
        performSuspending(database, false, true) { conn -> conn.prepare(sql).use { st -> st.bindAll(args); st.step() } }
    }
}

/** The group is locked as a category (the same rule ParentalControls applies to category titles). */
fun ParentalControls.isCategoryLocked(group: String): Boolean = isCategoryBlocked(group)

suspend fun SeriesSyncer.resolveSource(sourceId: String) = resolveSourceUrl(sourceId)

val ImportSuccess.stats get() = metrics
val ImportSuccess.detail: String? get() = null
val ImportSuccess.reused: Boolean get() = unchangedFastPath
