/*
 * Holds a pairing session: session id, pairing code, expiry string, poll interval in seconds and
 * status. Equality and hashing cover all five fields.
 */
package app.config;

import helpers.StringBuilderHelper;

public final class PairingSessionInfo {

    public final String sessionId;

    public final String pairingCode;

    public final String expiresAt;

    public final int pollIntervalSeconds;

    public final String status;

    /**
     * pollIntervalSeconds comes first in the constructor, not in field order, so positional calls
     * must follow this signature.
     */
    public PairingSessionInfo(int pollIntervalSeconds, String sessionId, String pairingCode, String expiresAt, String status) {
        this.sessionId = sessionId;
        this.pairingCode = pairingCode;
        this.expiresAt = expiresAt;
        this.pollIntervalSeconds = pollIntervalSeconds;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingSessionInfo)) {
            return false;
        }
        PairingSessionInfo pairingSessionInfo = (PairingSessionInfo) obj;
        return ya.j_2.a(this.sessionId, pairingSessionInfo.sessionId) && ya.j_2.a(this.pairingCode, pairingSessionInfo.pairingCode) && ya.j_2.a(this.expiresAt, pairingSessionInfo.expiresAt) && this.pollIntervalSeconds == pairingSessionInfo.pollIntervalSeconds && ya.j_2.a(this.status, pairingSessionInfo.status);
    }

    @Override
    public final int hashCode() {
        // sessionId and status have hashCode called directly, so both must be non-null for
        // hashing.
        return this.status.hashCode() + StringBuilderHelper.hashInt(this.pollIntervalSeconds, StringBuilderHelper.hashString(StringBuilderHelper.hashString(this.sessionId.hashCode() * 31, 31, this.pairingCode), 31, this.expiresAt), 31);
    }

    @Override
    public final String toString() {
        // The text includes the pairing code as it is.
        StringBuilder builder = StringBuilderHelper.builderOf("PairingSessionInfo(sessionId=", this.sessionId, ", pairingCode=", this.pairingCode, ", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", pollIntervalSeconds=");
        builder.append(this.pollIntervalSeconds);
        builder.append(", status=");
        return builder.append(this.status).append(")").toString();
    }
}
