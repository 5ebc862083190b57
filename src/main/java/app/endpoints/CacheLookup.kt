package app.endpoints

// CategoryQueries' and NativeVodMetadataEnricher's names for the endpoint resolver.
typealias CacheLookup = app.lookup.CacheLookup
typealias EndpointResolver = app.lookup.CacheLookup
