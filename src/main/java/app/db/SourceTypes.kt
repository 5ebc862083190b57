package app.db

// The source-kind rules under the name the source lists use.
typealias SourceTypes = SourceKinds
