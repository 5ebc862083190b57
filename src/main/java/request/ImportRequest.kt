package request

/** What SourceRefresh imports: the list's location (a remote URL or a bundled asset). */
typealias ImportRequest = app.source.SourceLocation
