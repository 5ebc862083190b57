/*
 * Holds a relay poll answer: a pending flag plus an optional relay id, protocol version, payload
 * type, ciphertext and expiry. Equality and hashing cover all six fields.
 */
package app.config;

public final class OpaqueRelayPoll {

    public final boolean pending;

    public final String relayId;

    /**
     * Boxed so that it can be absent. hashCode counts null as 0, and equals compares it through
     * ya.j_2.a rather than ==.
     */
    public final Integer protocolVersion;

    public final String payloadType;

    public final String ciphertext;

    public final String expiresAt;

    public OpaqueRelayPoll(boolean pending, String relayId, Integer protocolVersion, String payloadType, String ciphertext, String expiresAt) {
        this.pending = pending;
        this.relayId = relayId;
        this.protocolVersion = protocolVersion;
        this.payloadType = payloadType;
        this.ciphertext = ciphertext;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueRelayPoll)) {
            return false;
        }
        OpaqueRelayPoll opaqueRelayPoll = (OpaqueRelayPoll) obj;
        return this.pending == opaqueRelayPoll.pending && ya.j_2.a(this.relayId, opaqueRelayPoll.relayId) && ya.j_2.a(this.protocolVersion, opaqueRelayPoll.protocolVersion) && ya.j_2.a(this.payloadType, opaqueRelayPoll.payloadType) && ya.j_2.a(this.ciphertext, opaqueRelayPoll.ciphertext) && ya.j_2.a(this.expiresAt, opaqueRelayPoll.expiresAt);
    }

    @Override
    public final int hashCode() {
        // Unlike OpaqueRelayConsume, every reference field is null-checked here. An instance with
        // only pending set, for example pending=true and the rest null, still hashes without
        // error.
        int hash = Boolean.hashCode(this.pending) * 31;
        String str = this.relayId;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.protocolVersion;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.payloadType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.ciphertext;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.expiresAt;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text includes the ciphertext, so printing a poll answer prints its ciphertext.
        return "OpaqueRelayPoll(pending=" + this.pending + ", relayId=" + this.relayId + ", protocolVersion=" + this.protocolVersion + ", payloadType=" + this.payloadType + ", ciphertext=" + this.ciphertext + ", expiresAt=" + this.expiresAt + ')';
    }
}
