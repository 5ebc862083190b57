package app.sync3

// CatalogHelper's name for the Xtream catalog orchestrator (notes/part_sync.md §4c).
typealias XtreamCatalogImporter = app.catalog2.CatalogImporter
