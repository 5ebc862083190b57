package app.sources

/** A source's address and login as the endpoint resolver takes them: (sourceId, kind, url, username, password) or (username, password, host). */
class SourceCredentials(
    val sourceId: String?, val kind: String?, val url: String?, val username: String?, val password: String?,
) {
    constructor(username: String, password: String, host: String) : this(null, null, host, username, password)
}
