package catalog

/** The import state SourceRefresh shows: the catalog state's import phase. */
typealias ImportState = app.sync4.ImportPhase
