package db

// Entity name used by sync2 for the data layer's entity (notes/part_sync.md §4c).
typealias SourceMediaMeta = app.db.SourceMediaMetaEntity
