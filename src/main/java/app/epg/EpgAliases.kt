package app.epg

// The guide store's name in the epg files.
typealias EpgStore = app.db.EpgStore
// EpgRefreshJob's repository (database, trackDao, parsingPipeline, matchTracks) is TrackMatcher.
typealias AppRepository = TrackMatcher
