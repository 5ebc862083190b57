/*
 * Holds one opaque relay item: its id, protocol version, payload type, ciphertext and expiry
 * string. It is compared and hashed on all five fields.
 */
package app.config;

import app.util.MiscUtils;
import helpers.StringBuilderHelper;

public final class OpaqueRelayConsume {

    public final String relayId;

    public final int protocolVersion;

    public final String payloadType;

    public final String ciphertext;

    public final String expiresAt;

    /**
     * The constructor takes protocolVersion first, before relayId, which is not the field order,
     * so positional calls must follow this signature.
     */
    public OpaqueRelayConsume(int protocolVersion, String relayId, String payloadType, String ciphertext, String expiresAt) {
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
        if (!(obj instanceof OpaqueRelayConsume)) {
            return false;
        }
        OpaqueRelayConsume opaqueRelayConsume = (OpaqueRelayConsume) obj;
        return ya.j_2.a(this.relayId, opaqueRelayConsume.relayId) && this.protocolVersion == opaqueRelayConsume.protocolVersion && ya.j_2.a(this.payloadType, opaqueRelayConsume.payloadType) && ya.j_2.a(this.ciphertext, opaqueRelayConsume.ciphertext) && ya.j_2.a(this.expiresAt, opaqueRelayConsume.expiresAt);
    }

    @Override
    public final int hashCode() {
        // relayId must be non-null here because its hashCode is called directly, while ciphertext
        // and expiresAt may be null and then count as 0.
        int hash = StringBuilderHelper.hashString(StringBuilderHelper.hashInt(this.protocolVersion, this.relayId.hashCode() * 31, 31), 31, this.payloadType);
        String str = this.ciphertext;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expiresAt;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text includes the ciphertext and expiry as they are, so anything that prints this
        // object prints the ciphertext too.
        StringBuilder builder = MiscUtils.builderWithInt(this.protocolVersion, "OpaqueRelayConsume(relayId=", this.relayId, ", protocolVersion=", ", payloadType=");
        StringBuilderHelper.appendAll(builder, this.payloadType, ", ciphertext=", this.ciphertext, ", expiresAt=");
        return MiscUtils.appendAndBuild(builder, this.expiresAt, ")");
    }
}
