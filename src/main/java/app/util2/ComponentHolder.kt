package app.util2

import app.config.LicenseException
import app.ui.resources.Pair2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The cloud API client (kind 9): JSON over HTTPS to the backend origin, bearer tokens in the
 * Authorization header; an HTTP error becomes LicenseException(status, code, message) from the body
 * {"code","message"}, a transport failure LicenseException(0, "NETWORK", ...).
 * The base URL is the backend origin unless the setting `gartatix.backend.url` (system property)
 * points it elsewhere, e.g. at a stand-in on 127.0.0.1.
 */
class ComponentHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val baseUrl = System.getProperty("gartatix.backend.url", "https://www.mediaapp.example").trimEnd('/')

    fun postJson(path: String, body: JSONObject, bearer: String?): JSONObject = call(path, body, bearer)

    fun getJson(path: String, bearer: String?): JSONObject = call(path, null, bearer)

    /** Asks for a signing challenge: (challengeId, nonce). */
    fun requestChallenge(deviceId: String): Pair2 {
        val r = postJson("/auth/challenge", JSONObject().put("publicDeviceId", deviceId), null)
        return Pair2(r.getString("challengeId"), r.getString("nonce"))
    }

    private fun call(path: String, body: JSONObject?, bearer: String?): JSONObject {
        val b = Request.Builder().url(baseUrl + path).header("Accept", "application/json")
        if (bearer != null) b.header("Authorization", "Bearer $bearer")
        if (body != null) b.post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        try {
            client.newCall(b.build()).execute().use { resp ->
                val text = resp.body?.string().orEmpty()
                if (resp.isSuccessful) return if (text.isBlank()) JSONObject() else JSONObject(text)
                val err = runCatching { JSONObject(text) }.getOrNull()
                throw LicenseException(resp.code, err?.optString("code")?.ifBlank { null } ?: "HTTP_${resp.code}",
                    err?.optString("message")?.ifBlank { null } ?: "HTTP ${resp.code}")
            }
        } catch (e: IOException) {
            throw LicenseException(0, "NETWORK", e.javaClass.simpleName)
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
