package app.db

// Entity name used by pelnero and epg for SourceMediaMetaEntity (notes/part_sync.md §4c).
typealias SourceMediaMeta = SourceMediaMetaEntity
