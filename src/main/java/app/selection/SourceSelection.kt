package app.selection

/** The sources a global search covers: the live, film and series sources of the stored lists. */
typealias SourceSelection = app.availability.SourceAvailability
