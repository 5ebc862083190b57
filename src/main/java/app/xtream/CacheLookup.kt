package app.xtream

// PlaylistEpgResolver's name for the endpoint resolver.
typealias CacheLookup = app.lookup.CacheLookup
