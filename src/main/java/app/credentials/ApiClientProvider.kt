/*
 * Parses the source's origin URL and returns its username and password query values together as
 * one Credentials pair, or null when either is missing.
 */
package app.credentials

import app.sources.SourceAdapterContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Reads the player-API credentials embedded in a source's playlist URL (username= and password=). */
object ApiClientProvider {
    class Credentials(@JvmField val username: String, @JvmField val password: String)

    @JvmStatic
    fun extractCredentials(context: SourceAdapterContext): Credentials? {
        val url = context.originUrl?.toHttpUrlOrNull() ?: return null
        val username = url.queryParameter("username")
        val password = url.queryParameter("password")
        /**
         * Blank counts as missing, so ?username=&password=x gives null and never a half-filled
         * pair.
         */
        if (username.isNullOrBlank() || password.isNullOrBlank()) return null
        return Credentials(username, password)
    }
}
