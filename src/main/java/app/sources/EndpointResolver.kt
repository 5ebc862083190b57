package app.sources

// CatalogHelper's name for the endpoint resolver.
typealias EndpointResolver = app.lookup.CacheLookup
