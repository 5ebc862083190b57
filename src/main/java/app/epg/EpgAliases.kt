package app.epg

// The guide store's name in the epg files (notes/part_sync.md §4c).
typealias EpgStore = app.db.EpgStore
// EpgRefreshJob's repository (database, trackDao, parsingPipeline, matchTracks) is TrackMatcher.
typealias AppRepository = TrackMatcher
