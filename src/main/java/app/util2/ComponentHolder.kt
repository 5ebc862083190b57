package app.util2

import app.config.LicenseException
import app.config.ManagedSourceDelivery
import app.config.OpaqueRelayConsume
import app.ui.resources.Pair2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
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

    fun registerSources(token: String, sources: List<app.db.SourceEntity>) {
        val list = JSONArray()
        for (s in sources) list.put(JSONObject().put("sourceId", s.sourceId).put("kind", s.sourceType).put("displayName", s.displayName))
        postJson("/devices/me/managed-sources/register", JSONObject().put("sources", list), token)
    }

    fun listManagedSources(token: String): List<ManagedSourceDelivery> {
        val items = getJson("/devices/me/managed-sources", token).optJSONArray("items") ?: JSONArray()
        return (0 until items.length()).map {
            val o = items.getJSONObject(it)
            ManagedSourceDelivery(o.getString("sourceId"), o.optLong("revision"), o.optBoolean("deleted"),
                if (o.isNull("ciphertext")) null else o.optString("ciphertext"), o.optBoolean("editable"))
        }
    }

    fun removeSource(token: String, sourceId: String, rawRevision: String): Long =
        postJson("/devices/me/managed-sources/remove", JSONObject().put("sourceId", sourceId).put("revision", rawRevision), token)
            .optLong("revision", rawRevision.toLongOrNull() ?: 0L)

    fun fetchVaultKey(revision: Long, token: String, sourceId: String): JSONObject =
        postJson("/devices/me/managed-sources/vault-key", JSONObject().put("sourceId", sourceId).put("revision", revision), token)

    fun uploadVault(revision: Long, token: String, sourceId: String, ciphertext: String) {
        postJson("/devices/me/managed-sources/vault", JSONObject().put("sourceId", sourceId).put("revision", revision).put("ciphertext", ciphertext), token)
    }

    fun consumeOpaqueRelay(token: String, relayId: String): OpaqueRelayConsume {
        val o = postJson("/devices/me/relays/consume", JSONObject().put("relayId", relayId), token)
        return OpaqueRelayConsume(o.optInt("protocolVersion", 1), o.optString("relayId", relayId), o.optString("payloadType"),
            if (o.isNull("ciphertext")) null else o.optString("ciphertext"), o.optString("expiresAt"))
    }

    fun ackOpaqueRelay(token: String, relayId: String, status: String) {
        postJson("/devices/me/relays/ack", JSONObject().put("relayId", relayId).put("status", status), token)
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
