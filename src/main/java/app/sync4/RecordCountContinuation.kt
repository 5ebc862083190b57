package app.sync4

import com.gartatix.player.data.GartatixDatabase

/** Runs both repair steps for [sourceId] and reports the row counts before and after with the number of changes. */
suspend fun recordCount(
    database: GartatixDatabase,
    sourceId: String,
): ImportStats2 {
    val dao = database.contentDao()

    // Captured before step 1 changes any rows, so totalBefore reflects the untouched source.
    val allChannels = dao.seriesForSource(sourceId)
    // A source with no rows skips both repairs and reports default stats.
    if (allChannels.isEmpty()) return ImportStats2(0, 0, 0, 0, 0, true)
    val totalBefore = allChannels.size

    // Step 1: map episodes to series
    val step1Actions = SeriesIdentityRepair.mapEpisodesToSeries(dao, database, sourceId, allChannels)

    // Step 2: group and assign series on the rows as they are after step 1
    val channelsAfterMapping = dao.seriesForSource(sourceId)
    val step2Actions = SeriesIdentityRepair.groupAndAssignSeries(dao, database, sourceId, channelsAfterMapping)

    // Re-read after both steps, so the difference from totalBefore shows rows the repairs added or
    // removed.
    val totalAfter = dao.seriesForSource(sourceId).size

    return ImportStats2(totalBefore, totalAfter, step1Actions + step2Actions, 0, 0, false)
}
