package app.playlist

// Names the import files use for classes that stand elsewhere (notes/part_sync.md §4c).
typealias PlaylistEntry = app.sync4.ParsedChannelRow
typealias ContentKind = app.sync5.ContentKind
