package app.data

import com.gartatix.player.data.GartatixDatabase

/** The database that ContentSyncJob.buildIngestSummary reads the sources' availability from. */
class SourceAvailabilityLoader(val database: GartatixDatabase)
