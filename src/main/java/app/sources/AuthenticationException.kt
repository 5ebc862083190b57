package app.sources

/** The provider refused the source's login (HTTP 401 or 403). */
class AuthenticationException(message: String) : Exception(message)
