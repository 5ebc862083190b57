package app.db

/** SeasonEntity's data-class copy in the form SeriesIdentityRepair calls it (seriesId = the series row id). */
fun SeasonEntity.copy(seriesId: Long = seriesRowId, seriesStableId: String = this.seriesStableId, stableId: String = this.stableId) =
    SeasonEntity(seasonRowId, sourceId, seriesId, seriesStableId, stableId, seasonNumber, name, contentFingerprint, generation)
