package app.capabilities

// ContentSyncJob's name for reading a capabilities mask (ContentFilterParser.parse).
typealias ContentFilterParser = app.sources.ContentFilter
