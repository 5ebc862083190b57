package app.sources

/** An authenticated import: the source, its stored URL and the server URL resolved from its secret. */
data class MediaImportRequest(val sourceId: String, val url: String, val serverUrl: String)
