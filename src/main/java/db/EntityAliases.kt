package db

// Entity name used by sync2 for the data layer's entity.
typealias SourceMediaMeta = app.db.SourceMediaMetaEntity
