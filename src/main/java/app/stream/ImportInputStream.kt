package app.stream

/** The playlist stream PlaylistImporter.importFromSource takes and hands on as an InputStream. */
typealias ImportInputStream = java.io.InputStream
