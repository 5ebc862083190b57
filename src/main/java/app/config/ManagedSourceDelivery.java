/*
 * Holds one managed-source delivery: its id, revision, a deleted flag, an optional sealed
 * ciphertext and an editable flag. validate checks a decrypted JSON payload against these values
 * and throws IllegalArgumentException at the first mismatch, or JSONException when a required key
 * is missing. equals and hashCode both cover all five fields.
 */
package app.config;

import helpers.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ManagedSourceDelivery {

    public final String sourceId;

    /**
     * LongPreferenceAccessor stores this value under sourceId once the delivery has been handled.
     */
    public final long revision;

    public final boolean deleted;

    /**
     * May be null: hashCode counts a null value as 0, and VaultKeyLambda rejects a null value
     * before it tries to open it.
     */
    public final String ciphertext;

    /**
     * Together with deleted being false, this lets VaultKeyLambda use the vault-key fallback when
     * the sealed payload cannot be used.
     */
    public final boolean editable;

    public ManagedSourceDelivery(String sourceId, long revision, boolean deleted, String ciphertext, boolean editable) {
        this.sourceId = sourceId;
        this.revision = revision;
        this.deleted = deleted;
        this.ciphertext = ciphertext;
        this.editable = editable;
    }

    /** Checks that a decrypted payload belongs to this delivery. */
    public final void validate(JSONObject jSONObject) throws JSONException {
        String str = this.sourceId;
        // The delivery's own fields are checked first, so a sourceId that fails N0, is longer than
        // 128 characters, or has a revision of 0 or less fails even when the payload is well
        // formed.
        if (eb.j_2.N0(str) || str.length() > 128) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (this.revision <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (jSONObject.getInt("v") != 3) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!ya.j_2.a(jSONObject.getString("sourceId"), str)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (jSONObject.getLong("revision") != this.revision) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!ya.j_2.a(jSONObject.getString("action"), this.deleted ? "REMOVE_SOURCE" : "UPSERT_SOURCE")) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!this.deleted) {
            if (!la.m_2.t0(new String[]{"M3U", "AUTHENTICATED_MEDIA"}).contains(jSONObject.getString("kind"))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            String originUrl = jSONObject.getString("originUrl");
            ya.j_2.d("getString(...)", originUrl);
            if (eb.j_2.N0(originUrl)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagedSourceDelivery)) {
            return false;
        }
        ManagedSourceDelivery managedSourceDelivery = (ManagedSourceDelivery) obj;
        return ya.j_2.a(this.sourceId, managedSourceDelivery.sourceId) && this.revision == managedSourceDelivery.revision && this.deleted == managedSourceDelivery.deleted && ya.j_2.a(this.ciphertext, managedSourceDelivery.ciphertext) && this.editable == managedSourceDelivery.editable;
    }

    @Override
    public final int hashCode() {
        // sourceId.hashCode() is called without a null check, so sourceId must be non-null for
        // hashing.
        int hash = StringBuilderHelper.hashBoolean(StringBuilderHelper.hashLong(this.sourceId.hashCode() * 31, 31, this.revision), 31, this.deleted);
        String str = this.ciphertext;
        return Boolean.hashCode(this.editable) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ManagedSourceDelivery(sourceId=" + this.sourceId + ", revision=" + this.revision + ", deleted=" + this.deleted + ", ciphertext=" + this.ciphertext + ", editable=" + this.editable + ')';
    }
}
