package app.db

// Entity name used by pelnero and epg for SourceMediaMetaEntity.
typealias SourceMediaMeta = SourceMediaMetaEntity
