package app.playlist

// Names the import files use for classes that stand elsewhere.
typealias PlaylistEntry = app.sync4.ParsedChannelRow
typealias ContentKind = app.sync5.ContentKind
