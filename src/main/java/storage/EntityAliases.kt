package storage

// Entity names used by sync5 for the data layer's entities (notes/part_sync.md §4c).
typealias EpisodeEntity = app.db.EpisodeEntity
typealias VodMetadataCacheEntity = app.db.VodMetadataCacheEntity
