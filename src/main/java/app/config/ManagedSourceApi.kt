/*
 * Extension calls on ComponentHolder for the device's managed-source and relay endpoints: each
 * builds a JSONObject body, sends it with the caller's token through postJson or getJson, and maps
 * the JSON reply into app types or a plain value.
 */
package app.config

import app.db.SourceEntity
import app.util2.ComponentHolder
import org.json.JSONArray
import org.json.JSONObject

/** ComponentHolder's managed-source and relay calls (paths beyond vault-key and ack are not in the code; guessed). */
fun ComponentHolder.registerSources(token: String, sources: List<SourceEntity>) {
    val list = JSONArray()
    // Each source becomes one object with its id, type as kind and display name; an empty list
    // still posts an empty array.
    for (s in sources) list.put(JSONObject().put("sourceId", s.sourceId).put("kind", s.sourceType).put("displayName", s.displayName))
    postJson("/devices/me/managed-sources/register", JSONObject().put("sources", list), token)
}

fun ComponentHolder.listManagedSources(token: String): List<ManagedSourceDelivery> {
    // A reply without items gives an empty list.
    val items = getJson("/devices/me/managed-sources", token).optJSONArray("items") ?: JSONArray()
    return (0 until items.length()).map {
        val o = items.getJSONObject(it)
        // getString throws if sourceId is absent; revision, deleted and editable default to 0 or
        // false, and a JSON null ciphertext becomes null.
        ManagedSourceDelivery(o.getString("sourceId"), o.optLong("revision"), o.optBoolean("deleted"),
            if (o.isNull("ciphertext")) null else o.optString("ciphertext"), o.optBoolean("editable"))
    }
}

/**
 * The server's revision wins; otherwise the raw revision is parsed, so "12" gives 12 and a
 * non-number gives 0.
 */
fun ComponentHolder.removeSource(token: String, sourceId: String, rawRevision: String): Long =
    postJson("/devices/me/managed-sources/remove", JSONObject().put("sourceId", sourceId).put("revision", rawRevision), token)
        .optLong("revision", rawRevision.toLongOrNull() ?: 0L)

fun ComponentHolder.fetchVaultKey(revision: Long, token: String, sourceId: String): JSONObject =
    postJson("/devices/me/managed-sources/vault-key", JSONObject().put("sourceId", sourceId).put("revision", revision), token)

fun ComponentHolder.uploadVault(revision: Long, token: String, sourceId: String, ciphertext: String) {
    postJson("/devices/me/managed-sources/vault", JSONObject().put("sourceId", sourceId).put("revision", revision).put("ciphertext", ciphertext), token)
}

fun ComponentHolder.consumeOpaqueRelay(token: String, relayId: String): OpaqueRelayConsume {
    val o = postJson("/devices/me/relays/consume", JSONObject().put("relayId", relayId), token)
    // Missing fields default to protocolVersion 1 and the requested relayId.
    return OpaqueRelayConsume(o.optInt("protocolVersion", 1), o.optString("relayId", relayId), o.optString("payloadType"),
        if (o.isNull("ciphertext")) null else o.optString("ciphertext"), o.optString("expiresAt"))
}

fun ComponentHolder.ackOpaqueRelay(token: String, relayId: String, status: String) {
    postJson("/devices/me/relays/ack", JSONObject().put("relayId", relayId).put("status", status), token)
}

