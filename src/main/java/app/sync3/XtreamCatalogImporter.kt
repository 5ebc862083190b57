package app.sync3

// CatalogHelper's name for the Xtream catalog orchestrator.
typealias XtreamCatalogImporter = app.catalog2.CatalogImporter
