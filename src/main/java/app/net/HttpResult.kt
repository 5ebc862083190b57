package app.net

/**
 * ChannelSyncRepository.resolveStatus's first argument: the content kinds the provider serves for
 * this run (live, movies, series), which is app.sources.ContentFilter (CatalogRepository.fetchCapabilities).
 * Its primaryActive/secondaryActive/tertiaryActive are in app/sync3/ChannelSyncNames.kt.
 */
typealias HttpResult = app.sources.ContentFilter
