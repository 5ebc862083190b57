package app.series

// The same class as app.sync.SeriesSyncer under the name config, catalog3 and sync4 import.
typealias SeriesSyncer = app.sync.SeriesSyncer
