package app.catalog3

// TypedDelegate.fetchSuspending's name for the stream download result.
typealias StreamResult = StreamDownloadResult
