/*
 * Merges provider-native category ordering into the stored category rows of one source. It reads
 * the source record and its configuration to decide whether the source has native authority. If it
 * does not, it first collects the (media kind, native category id) pairs that have at least one
 * native membership with a channel, or a movie or series that has not been removed. Native
 * categories are then loaded, filtered to those pairs and matched to stored rows by raw title, and
 * only the order column for each entry's domain is overwritten. The whole map is written back
 * through one refreshSource call.
 */
package app.sync4

import app.authority.AuthorityType
import app.authority.SourceRepository
import app.db.ProviderCategoryEntity
import app.log.RedactingLog
import app.sync4.CategoryQueries as NativeProviderCategoryOrderSync
import com.gartatix.player.data.GartatixDatabase

internal suspend fun syncNativeCategoryOrder(
    room: GartatixDatabase,
    source: String,
    sourceType: String,
    authority: String
): SyncResult {
    val recordSync = room.getSourceDao().queryByName(source)
    val config = SourceRepository.loadSourceConfig(provider = room, name = source)
    val isXtreamCanonical = config != null && config.nativeApiAvailable && config.authorityType == AuthorityType.XTREAM_CANONICAL
    // Sources with native authority keep every provider category; others only those backed by native memberships.
    val nativeAuthority = recordSync?.sourceType == "AUTHENTICATED_MEDIA" || isXtreamCanonical
    // For native-authority sources the set stays empty and is never consulted; otherwise it holds
    // pairs such as ("MOVIE", "12"), with duplicates collapsed by both the UNION and the set.
    val keyType: Set<Pair<String, String?>> = if (nativeAuthority) emptySet() else {
        val keys = LinkedHashSet<Pair<String, String?>>()
        // The source name is bound twice, once per UNION branch; live rows must join an existing
        // channel, and VOD rows need a movie or series row whose removedAt is null.
        room.openHelper.readableDatabase.query(
            """
                SELECT 'LIVE', m.nativeCategoryId FROM channel_category_memberships m
                JOIN channels c ON c.sourceId=m.sourceId AND c.internalId=m.channelInternalId
                WHERE m.sourceId=? AND m.catalogAuthority='NATIVE' AND m.nativeCategoryId<>'' AND m.nativeStreamId<>''
                UNION
                SELECT m.mediaKind, m.nativeCategoryId FROM vod_category_memberships m
                WHERE m.sourceId=? AND m.catalogAuthority='NATIVE' AND m.nativeCategoryId<>'' AND m.externalSourceId<>''
                  AND ((m.mediaKind='MOVIE' AND EXISTS(SELECT 1 FROM movies v WHERE v.sourceId=m.sourceId AND v.stableId=m.stableId AND v.removedAt IS NULL))
                    OR (m.mediaKind='SERIES' AND EXISTS(SELECT 1 FROM series v WHERE v.sourceId=m.sourceId AND v.stableId=m.stableId AND v.removedAt IS NULL)))
                """.trimIndent(),
            arrayOf(source, source)
        ).use { cursor -> while (cursor.moveToNext()) keys += Pair(cursor.getString(0), cursor.getString(1)) }
        keys
    }
    // A non-native source with no backed categories exits before native data is loaded, so its
    // stored rows are left untouched.
    if (!nativeAuthority && keyType.isEmpty()) return SyncResult(null, 0)
    val native = NativeProviderCategoryOrderSync.loadAllCategories(sourceType, source, authority)
    // A null or empty native result is logged under the M3U_FIRST_SEEN label and also leaves the
    // stored rows as they are.
    if (native == null || native.entries.isEmpty()) {
        RedactingLog.info("NativeProviderCategoryOrderSync source=${source.take(8)}… authority=M3U_FIRST_SEEN native=0")
        return SyncResult(null, 0)
    }
    // Rows are keyed by rawTitle, so same-named categories from different domains share one row
    // and each fills its own order column; if two stored rows share a title, only the last one is
    // kept.
    val existingCategories = room.getSourceDao().getSourceNames(source = source).associateBy { it.rawTitle }.toMutableMap()
    var updated = 0
    // Entries that are not ProviderCategoryOrderEntry are skipped, and for non-native sources
    // domain.name must equal the LIVE, MOVIE or SERIES strings produced by the query.
    native.entries.filterIsInstance<app.sources.ProviderCategoryOrderEntry>().forEach { category ->
        if (!nativeAuthority && !keyType.contains(Pair(category.domain.name, category.providerCategoryId))) return@forEach
        val displayName = category.displayName
        val order = category.nativeOrder
        val providerCategoryId = category.providerCategoryId
        // Every category with a null or empty name collapses into the single "(No group)" row.
        val title = if (displayName.isNullOrEmpty()) "(No group)" else displayName
        val existing = existingCategories[title]
        // New rows get 536870911 as both group ordinal and first-seen order, with no native orders
        // yet.
        val base = existing ?: ProviderCategoryEntity(source, title, 536870911, 536870911, providerCategoryId, null, null, null, "PROVIDER_NATIVE")
        // A stored provider id is kept when the native entry has none.
        val resolvedProviderId = providerCategoryId ?: base.providerCategoryId
        // Only the column for this entry's domain is replaced; for example, a MOVIE entry with
        // nativeOrder 3 on a row with live order 5 yields live 5, movie 3, and series unchanged.
        val record = ProviderCategoryEntity(base.sourceId, base.rawTitle, base.providerGroupOrdinal, base.firstSeenSortOrder, resolvedProviderId,
            if (category.domain == MediaDomain.LIVE) order else base.liveNativeOrder,
            if (category.domain == MediaDomain.MOVIE) order else base.movieNativeOrder,
            if (category.domain == MediaDomain.SERIES) order else base.seriesNativeOrder, "PROVIDER_NATIVE")
        // A new title always counts as touched, because existing is null for it.
        if (record != existing) {
            existingCategories[title] = record
            updated++
        }
    }
    val replacementCategories = existingCategories.values.toList()
    // Rows that were not touched are still part of the replacement list, so they survive the
    // refresh.
    room.getSourceDao().refreshSource(source, replacementCategories)
    val redactedSource = source.take(8)
    RedactingLog.info(
        "NativeProviderCategoryOrderSync source=$redactedSource… " +
            "authority=PROVIDER_NATIVE live=" +
            "${native.liveCount} movie=" +
            "${native.movieCount} series=" +
            "${native.seriesCount} rows=" +
            "${replacementCategories.size} touched=" +
            "$updated contentRewritten=0"
    )
    // The row count covers every stored category, not only the ones touched.
    return SyncResult(native, replacementCategories.size)
}
