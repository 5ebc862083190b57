package app.sync4

// The import writers name the staged rows so.
typealias RawEntry = StagedLive
typealias ApplyTask = StagedMovie
