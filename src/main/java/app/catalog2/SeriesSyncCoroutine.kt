/*
 * Reconciles one source's parsed series list with the stored series rows and their category
 * memberships. Each parsed series gets a stable id built from the source id and its trimmed,
 * lowercased external id, and one query loads the rows that already exist under those ids. Each
 * series is then either unchanged, and only gets its generation refreshed, or is rebuilt and
 * written as a new or updated row in batches. A membership row is written for every series,
 * deduplicated by key. The caller's IntRef counters and category map are mutated in place, and the
 * progress tracker gets the final counts.
 */
package app.catalog2

import app.catalog2.MembershipWriteTask as ViewTask
import app.db.CatalogRowsQuery
import app.db.ReplaceKeysWrite
import app.db.SeriesEntity
import app.db.StoreDispatchTask
import app.db.VodCategoryMembershipEntity
import app.epg.ChannelFlows
import app.search.SearchNormalizer
import app.sync3.ChannelSyncRepository
import app.sync4.LoadProgressTracker
import app.sync5.XtreamParser
import java.util.Locale
import kotlin.jvm.internal.Ref.IntRef

// Sync the catalog of series — inserts new series and updates existing ones
suspend fun syncSeries(
    allSeries: List<ParsedSeries>,
    loadStart: Long,
    generation: Long,
    movieCaptureDao: ChannelSyncRepository,
    sourceId: String,
    seriesCategoryById: HashMap<String, String>,
    unchangedCount: IntRef,
    matchedCount: IntRef,
    processedCount: IntRef,
    newCount: IntRef,
    updatedCount: IntRef,
    failedCount: IntRef,
    resolvedCount: IntRef,
    refreshedCount: IntRef,
    incremental: Boolean
) {
    val channelSearchState = movieCaptureDao.contentDao
    
    // Prepare entities for bulk operations
    val categoryEntries = ArrayList<VodCategoryMembershipEntity>(allSeries.size)
    val generationUpdates = ArrayList<String>(allSeries.size)
    
    // Build stable IDs for all series being synced
    val candidateStableIds = ArrayList<String>(allSeries.size)
    for (extractedSeries in allSeries) {
        var externalId = extractedSeries.externalId
        var trimmedId = externalId.trim().toString()
        var locale = Locale.US
        candidateStableIds.add("series:$sourceId:${trimmedId.lowercase(locale)}")
    }
    
    // Find existing series in this source that we might need to update
    val matchingSeries = ChannelFlows.executeStatement(
        channelSearchState.database,
        CatalogRowsQuery(
            buildString {
                // The placeholder count equals the number of candidate ids, so one query covers
                // the whole input list.
                append("SELECT * FROM series WHERE sourceId=? AND stableId IN (")
                ChannelFlows.appendPlaceholders(this, candidateStableIds.size)
                append(")")
            },
            sourceId,
            candidateStableIds,
            1
        ),
        true,
        false
    ) as List<SeriesEntity>
    
    // If two rows share a stableId, associateBy keeps the last one returned.
    val existingSeriesLookup = matchingSeries.associateBy { it.stableId }
    
    // Split changed series into new ones and existing ones to update
    val seriesToCreate = ArrayList<SeriesEntity>()
    val seriesToUpdate = ArrayList<SeriesEntity>()
    
    for (parsedSeriesData in allSeries) {
        val seriesTitle = parsedSeriesData.externalId
        val contentFingerprint = parsedSeriesData.contentFingerprint
        val trimmedTitle = seriesTitle.trim().toString()
        val lowercasedTitle = trimmedTitle.lowercase(Locale.US)
        val stableId = "series:$sourceId:$lowercasedTitle"
        
        val preExistingSeries = existingSeriesLookup[stableId]
        val categoryName = parsedSeriesData.category ?: "Sin categoría"
        val categoryId = parsedSeriesData.providerCategoryId ?: "uncat"
        // A null or blank provider category id both end up as "uncat"; for example, "" maps to
        // "uncat", while "12" is kept.
        val displayCategoryId = if (categoryId.isNullOrBlank()) "uncat" else categoryId
        
        val categoryKey = XtreamParser.buildVodKey("SERIES", stableId, displayCategoryId)
        // The membership entry is collected before the unchanged check, so unchanged series still
        // get their membership rewritten below.
        categoryEntries.add(VodCategoryMembershipEntity(
            sourceId,
            categoryKey,
            "SERIES",
            stableId,
            parsedSeriesData.externalId,
            displayCategoryId,
            categoryName,
            parsedSeriesData.sortOrder
        ))
        
        // A series counts as unchanged only if a row exists and both its content fingerprint and
        // its category name match; a category rename alone forces a full rewrite.
        if (preExistingSeries != null && preExistingSeries.contentFingerprint == contentFingerprint && preExistingSeries.category == categoryName) {
            unchangedCount.element++
            generationUpdates.add(stableId)
            matchedCount.element++
            continue
        }
        
        // An existing positive firstSeenAt is kept, otherwise the load start is used; for example,
        // a stored firstSeenAt of 0 is replaced by loadStart.
        var firstSeen = loadStart
        if (preExistingSeries != null) {
            val fallbackFirstSeen = preExistingSeries.firstSeenAt
            if (fallbackFirstSeen > 0L) {
                firstSeen = fallbackFirstSeen
            }
        }
        
        // Only brand-new series bump processedCount, and only on incremental runs.
        if (preExistingSeries == null && incremental) processedCount.element++
        val persistedRowId = if (preExistingSeries != null) preExistingSeries.seriesRowId else 0L
        val searchNormalizedTitle = SearchNormalizer.normalize(parsedSeriesData.title)
        
        val updatedSeriesEntity = SeriesEntity(
            persistedRowId,
            sourceId,
            stableId,
            parsedSeriesData.externalId,
            parsedSeriesData.title,
            parsedSeriesData.normalizedTitle,
            parsedSeriesData.posterUrl,
            parsedSeriesData.backdropUrl,
            parsedSeriesData.description,
            categoryName,
            contentFingerprint,
            parsedSeriesData.sortOrder,
            generation,
            firstSeen,
            null,
            searchNormalizedTitle
        )
        
        if (preExistingSeries == null) {
            seriesToCreate.add(updatedSeriesEntity)
        } else {
            seriesToUpdate.add(updatedSeriesEntity) // built with the existing row id above
        }
        matchedCount.element++
    }
    
    // Create new series in batches
    if (seriesToCreate.isNotEmpty()) {
        // Inserts go out 200 entities per statement; for example, 450 new series run as batches of
        // 200, 200 and 50.
        var batches = seriesToCreate.chunked(200)
        for (batch in batches) {
            ChannelFlows.executeStatement(channelSearchState.database, StoreDispatchTask(channelSearchState, batch, 6), false, true)
        }
        newCount.element += seriesToCreate.size
    }
    
    // Update existing series in batches
    if (seriesToUpdate.isNotEmpty()) {
        var batches = seriesToUpdate.chunked(200)
        for (batch in batches) {
            ChannelFlows.executeStatement(channelSearchState.database, StoreDispatchTask(channelSearchState, batch, 0), false, true)
        }
        newCount.element += seriesToUpdate.size
    }
    
    // Update generation for series that didn't change
    var chunkedGenerationIds = generationUpdates.chunked(500)
    // Unchanged ids are stamped with the current generation and have removedAt cleared, in chunks
    // of 500; 1200 ids run as 500, 500 and 200.
    for (idChunk in chunkedGenerationIds) {
        ChannelFlows.executeStatement(channelSearchState.database, ReplaceKeysWrite(
            """
        UPDATE series
        SET generation = ?, removedAt = NULL
        WHERE sourceId = ? AND stableId IN (${run {
        val builder = java.lang.StringBuilder()
        ChannelFlows.appendPlaceholders(builder, idChunk.size)
        builder.toString()
    }})
        """,
            generation,
            sourceId,
            idChunk,
            0
        ), false, true)
        refreshedCount.element += idChunk.size
    }
    
    // Persist membership data connecting series to their categories
    if (categoryEntries.isNotEmpty()) {
        val categoryDao = movieCaptureDao.repository
        val uniqueEntries = ArrayList<VodCategoryMembershipEntity>()
        val seenMembershipKeys = HashSet<String>()
        for (entryToSync in categoryEntries) {
            // HashSet.add returns false for a repeated membershipKey, so the first entry for each
            // key wins.
            if (seenMembershipKeys.add(entryToSync.membershipKey)) {
                uniqueEntries.add(entryToSync)
            }
        }
        ChannelFlows.runWithDatabase(categoryDao.database, ViewTask(categoryDao, uniqueEntries, null, 1))
        // The count uses all collected entries, including any duplicates dropped above.
        updatedCount.element += categoryEntries.size
        
        // Update our local cache of which category each series belongs to
        for (entry in categoryEntries) {
            // When entries share an externalSourceId, the last one's category id is what stays in
            // the map.
            seriesCategoryById[entry.externalSourceId] = entry.nativeCategoryId
        }
    }
    
    // Report sync progress
    LoadProgressTracker.INSTANCE.updateCounts(failedCount.element, resolvedCount.element, matchedCount.element)
    if (failedCount.element + resolvedCount.element + matchedCount.element > 0) {
        LoadProgressTracker.INSTANCE.reset()
    }
}
