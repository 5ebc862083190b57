// Factories that take the named arguments Kotlin callers pass to these Java data classes.
package app.catalog3

/** A probe that never got an answer: what the URL shows, and the error in notes. */
fun SourceInspection(scheme: String?, extension: String?, sanitizedHost: String?, error: String?): SourceInspection =
    SourceInspection(scheme, extension, sanitizedHost, null, null, null, 0, null, error)

/** The same probe with the error (notes) replaced. */
fun SourceInspection.copy(error: String?): SourceInspection =
    SourceInspection(scheme, extension, sanitizedHost, httpStatus, contentType, finalContentType, redirectCount, contentLength, error)
