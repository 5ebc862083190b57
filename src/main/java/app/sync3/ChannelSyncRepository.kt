/*
 * Writes provider catalogue data for one source into the local database and derives an overall
 * import status. resolveStatus reads per-kind ingest outcomes from the progress tracker and checks
 * live, VOD and series in that order through resolveFallbackStatus. Only after that does it look
 * at global failure and warning conditions. replaceCategories turns parsed categories into
 * entities keyed by list position and passes them to the replace call for that kind.
 * syncLiveChannels matches parsed live rows to stored channels by a stable key and inserts or
 * updates only rows that differ. In legacy fallback mode it also writes category memberships after
 * re-reading the stored channels.
 */
package app.sync3

import android.content.Context
import app.lookup.CacheLookup
import app.catalog2.LiveWriteStats
import app.db.ChannelCategoryMembershipEntity
import app.db.ChannelEntity
import app.db.ProviderCategoryEntity
import app.log.RedactingLog
import app.net.HttpResult
import app.search.SearchNormalizer
import app.security.StreamKeys
import secret.store.SecureStore
import app.sync4.ParsedChannelRow
import app.sync5.CanonicalCategory
import app.sync5.ContentKind
import app.sync5.CatalogRepository as ImportProgressTracker
import app.sync5.ImportStatus
import app.sync5.IngestOutcome
import app.sync5.NameStatus
import com.gartatix.player.data.GartatixDatabase
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class ChannelSyncRepository(
    private val context: Context,
    private val db: GartatixDatabase,
    private val secureStore: SecureStore,
) {
    /**
     * Shared HTTP client with 20 second connect and write timeouts and a 120 second read timeout;
     * it follows redirects, including those between HTTP and HTTPS.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(120L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()
    private val cacheLookup = CacheLookup
    private val cachedEntries: Map<String, Any> = emptyMap()
    private val sourceDao = db.sourceDao()
    private val channelDao = db.channelDao()
    private val categoryDao = db.providerCategoryDao()
    val contentDao: app.db.ContentDao get() = db.contentDao()
    val repository: app.db.ChannelRepository get() = db.providerCategoryDao()
    val database: GartatixDatabase get() = db
    val secretStore: SecureStore get() = secureStore

    /**
     * Order decides the result: the first kind whose fallback check yields a status wins, so a
     * live PARTIAL hides any VOD or series result. FAILED needs an empty prior catalogue for every
     * kind and a bulk live ingest that accepted nothing. With previousLive, previousVod and
     * previousSeries all 0 and accepted 0, the result is FAILED. With previousVod 3, it falls
     * through to READY or READY_WITH_WARNINGS.
     */
    fun resolveStatus(
        result: HttpResult,
        previousLive: Int,
        previousVod: Int,
        previousSeries: Int,
        progress: ImportProgressTracker,
    ): ImportStatus {
        val liveStats = progress.liveStats
        val vodStats = progress.vodStats
        val seriesStats = progress.seriesStats

        resolveFallbackStatus(liveStats.ingestOutcome, previousLive, result.primaryActive())?.let { return it }
        resolveFallbackStatus(vodStats.ingestOutcome, previousVod, result.secondaryActive())?.let { return it }
        resolveFallbackStatus(seriesStats.ingestOutcome, previousSeries, result.tertiaryActive())?.let { return it }

        // Skipped live membership writes after enumeration mark the import PARTIAL, whatever the
        // ingest outcomes that passed the checks above.
        if (result.primaryActive() && progress.liveMembershipSkip && progress.enumerated) {
            return ImportStatus.PARTIAL
        }

        if (
            result.primaryActive() &&
            previousLive == 0 &&
            liveStats.ingestOutcome == IngestOutcome.COMPLETE_BULK &&
            liveStats.accepted == 0 &&
            previousVod == 0 &&
            previousSeries == 0
        ) {
            return ImportStatus.FAILED
        }

        val hasEnumerationDegradation = listOf(
            liveStats.ingestOutcome,
            vodStats.ingestOutcome,
            seriesStats.ingestOutcome,
        ).any { it == IngestOutcome.PARTIAL_CATEGORY_FALLBACK }

        // Movie or series enumeration still flagged as required only downgrades the result to
        // warnings, never to PARTIAL or FAILED.
        val outOfScopeActive = progress.movieEnumRequired || progress.seriesEnumRequired

        return if (hasEnumerationDegradation || outOfScopeActive) {
            ImportStatus.READY_WITH_WARNINGS
        } else {
            ImportStatus.READY
        }
    }

    /**
     * Returns null to let resolveStatus go on to its next check; content that is not active never
     * produces a status.
     */
    private fun resolveFallbackStatus(
        outcome: IngestOutcome,
        previousCount: Int,
        contentActive: Boolean,
    ): ImportStatus? {
        if (!contentActive) return null
        // Branches follow the declaration order of IngestOutcome.
        return when (outcome.ordinal) {
            // Ordinals 0 and 1 produce no status here, and any ordinal above 3 throws.
            0, 1 -> null
            2 -> ImportStatus.PARTIAL
            // Ordinal 3 depends on history: with previousCount 0 it gives PARTIAL, while a source
            // that had 7 items before gets READY_WITH_WARNINGS.
            3 -> if (previousCount == 0) ImportStatus.PARTIAL else ImportStatus.READY_WITH_WARNINGS
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each category's list index is stored as its position and also copied into exactly one of the
     * live, movie or series slots matching kind. The other two slots stay null, so the third LIVE
     * category gets 2, 2, null, null. Categories whose nameStatus is not VALID_NAME get the fixed
     * placeholder name instead of displayName.
     */
    suspend fun replaceCategories(sourceId: String, parsed: List<CanonicalCategory>, kind: ContentKind) {
        val entities = parsed.mapIndexed { index, category ->
            ProviderCategoryEntity(
                sourceId,
                if (category.nameStatus == NameStatus.VALID_NAME) category.displayName else "Sin categoría",
                index,
                category.sortOrder,
                category.providerRemoteId,
                if (kind == ContentKind.LIVE) index else null,
                if (kind == ContentKind.MOVIE) index else null,
                if (kind == ContentKind.SERIES) index else null,
                "PROVIDER_NATIVE",
            )
        }
        // LIVE, MOVIE and SERIES go through the replace call for that kind; any other kind goes to
        // a plain insert call.
        when (kind) {
            ContentKind.LIVE -> categoryDao.replaceLiveCategories(sourceId, entities)
            ContentKind.MOVIE -> categoryDao.replaceMovieCategories(sourceId, entities)
            ContentKind.SERIES -> categoryDao.replaceSeriesCategories(sourceId, entities)
            else -> categoryDao.insertCategories(entities)
        }
        // Only the first 16 characters of the source id are logged.
        RedactingLog.info("HOTFIX031B4A-R1 CATEGORY_REPLACE_SNAPSHOT kind=${kind.name} rows=${entities.size} source=${sourceId.take(16)}")
    }

    /**
     * Returns zero stats at once for an empty list, before any database read. The first pass sorts
     * rows into unchanged, insert and update. The second pass runs only when legacyLiveFallback is
     * set and builds membership rows.
     */
    suspend fun syncLiveChannels(
        sourceId: String,
        parsed: List<ParsedChannelRow>,
        runEpoch: Long,
        legacyLiveFallback: Boolean,
    ): LiveWriteStats {
        if (parsed.isEmpty()) return LiveWriteStats(0, 0, 0, 0, 0)
        // Keys fall back to the external key when the native id is blank, so nativeStreamId ""
        // with externalKey "abc" yields "native:live:auth:abc". Both loops repeat this rule and
        // must stay in step with this list, or lookups miss.
        val keys = parsed.map { row ->
            val nativeId = row.nativeStreamId.ifBlank { "auth:${row.externalKey}" }
            "native:live:$nativeId"
        }
        // One batched lookup of stored channels for all keys, indexed by stableKey for the per-row
        // match below.
        val existingByKey = categoryDao.getChannelsByStableKeys(sourceId, keys).associateBy { it.stableKey }
        val pendingInsert = mutableListOf<ChannelEntity>()
        val pendingUpdate = mutableListOf<ChannelEntity>()
        val membershipRows = mutableListOf<ChannelCategoryMembershipEntity>()
        var unchanged = 0
        val currentKeys = mutableSetOf<String>()

        parsed.forEach { row ->
            val nativeId = row.nativeStreamId.ifBlank { "auth:${row.externalKey}" }
            if (nativeId.isBlank()) return@forEach
            val stableKey = "native:live:$nativeId"
            currentKeys += stableKey
            // A blank extension defaults to ts, so stream 42 becomes the locator
            // native_loc:live:42:ts.
            val ext = row.containerExtension.ifBlank { "ts" }
            val logicalUrl = "native_loc:live:$nativeId:$ext"
            val categoryName = row.groupTitle ?: "Sin categoría"
            val nativeCategoryId = row.nativeCategoryId.ifBlank { "uncat" }
            val urlFingerprint = StreamKeys.fingerprint(logicalUrl)
            val urlRef = StreamKeys.urlRef(stableKey, row.tvgId, row.normalizedName, categoryName, row.logoUrl, logicalUrl)

            val existing = existingByKey[stableKey]
            // Only these fields decide whether a stored row is rewritten. The raw name and
            // searchName are not compared on their own, and a row whose authority is anything but
            // NATIVE is always rewritten.
            val nativeFieldsChanged = existing != null &&
                (
                    existing.urlRef != urlRef ||
                        existing.groupTitle != categoryName ||
                        existing.nativeCategoryId != nativeCategoryId ||
                        existing.sortOrder != row.sortOrder ||
                        existing.catalogAuthority != "NATIVE"
                    )

            // Unchanged rows skip the channel write, but in legacy mode they still get a
            // membership row built from the stored id.
            if (!nativeFieldsChanged && existing != null) {
                unchanged += 1
                if (legacyLiveFallback) {
                    membershipRows += ChannelCategoryMembershipEntity(
                        sourceId,
                        "live:$nativeId:$nativeCategoryId:0",
                        existing.id,
                        nativeId,
                        nativeCategoryId,
                        categoryName,
                        row.sortOrder,
                        0,
                    )
                }
                return@forEach
            }

            // An existing non-blank stream reference is kept instead of the freshly built locator.
            val streamRef = existing?.streamSecretRef?.takeIf { !it.isBlank() } ?: logicalUrl

            val searchName = SearchNormalizer.normalize(row.name)
            // New channels carry id 0 and stored ones keep their id; the branch below uses
            // existing to choose between insert and update.
            val entity = ChannelEntity(
                id = existing?.id ?: 0L,
                sourceId = sourceId,
                stableKey = stableKey,
                tvgId = row.tvgId,
                name = row.name,
                normalizedName = row.normalizedName,
                urlFingerprint = urlFingerprint,
                urlRef = urlRef,
                streamSecretRef = streamRef,
                logoUrl = row.logoUrl,
                groupTitle = categoryName,
                sortOrder = row.sortOrder,
                searchName = searchName,
                contentKind = "LIVE",
                nativeStreamId = nativeId,
                nativeCategoryId = nativeCategoryId,
                containerExtension = ext,
                catalogAuthority = "NATIVE",
            )
            if (existing == null) pendingInsert += entity else pendingUpdate += entity
        }

        // Writes go out in chunks of at most 400 rows, so 950 inserts become calls of 400, 400 and
        // 150.
        pendingInsert.chunked(400).forEach { categoryDao.insertChannels(it) }
        pendingUpdate.chunked(400).forEach { chunk ->
            categoryDao.updateChannels(chunk)
        }

        // Counts channel rows written, not membership rows, and is reported on both return paths.
        val membershipWrites = pendingInsert.size + pendingUpdate.size
        // Without legacy fallback no memberships are written and the second count is 0.
        if (!legacyLiveFallback) {
            RedactingLog.info("HOTFIX031B3B defer Live membership writes (category-scoped authority pending)")
            return LiveWriteStats(
                parsed.size,
                0,
                unchanged,
                membershipWrites,
                0,
            )
        }

        // Re-read after the writes so that newly inserted channels have their stored ids for their
        // memberships.
        val merged = categoryDao.getChannelsByStableKeys(sourceId, keys).associateBy { it.stableKey }
        // Seeded with the unchanged rows' keys so the loop below adds no second row for them; the
        // set also drops repeats of the same stream and category in parsed.
        val existingLiveMembershipKeys = membershipRows.map { it.membershipKey }.toMutableSet()
        parsed.forEach { row ->
            val nativeId = row.nativeStreamId.ifBlank { "auth:${row.externalKey}" }
            if (nativeId.isBlank()) return@forEach
            val channel = merged["native:live:$nativeId"] ?: return@forEach
            val nativeCategoryId = row.nativeCategoryId.ifBlank { "uncat" }
            val groupTitle = row.groupTitle ?: "Sin categoría"
            val membershipKey = "live:$nativeId:$nativeCategoryId:0"
            if (membershipKey !in existingLiveMembershipKeys) {
                existingLiveMembershipKeys += membershipKey
                membershipRows += ChannelCategoryMembershipEntity(
                    sourceId,
                    membershipKey,
                    channel.id,
                    nativeId,
                    nativeCategoryId,
                    groupTitle,
                    row.sortOrder,
                    0,
                )
            }
        }
        if (membershipRows.isNotEmpty()) {
            // distinctBy repeats the dedup by membershipKey before the single insert call.
            categoryDao.insertCategoryMemberships(membershipRows.distinctBy { it.membershipKey })
        }
        // Here the second count is the number of membership rows built for unchanged and rewritten
        // channels together.
        return LiveWriteStats(
            parsed.size,
            membershipRows.size,
            unchanged,
            membershipWrites,
            0,
        )
    }

}
