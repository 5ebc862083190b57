/*
 * Holds a pairing status check: session id, status and an optional expiry string. Equality and
 * hashing cover all three.
 */
package app.config;

import helpers.StringBuilderHelper;

public final class PairingStatusInfo {

    public final String sessionId;

    public final String status;

    public final String expiresAt;

    public PairingStatusInfo(String sessionId, String status, String expiresAt) {
        this.sessionId = sessionId;
        this.status = status;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingStatusInfo)) {
            return false;
        }
        PairingStatusInfo pairingStatusInfo = (PairingStatusInfo) obj;
        return ya.j_2.a(this.sessionId, pairingStatusInfo.sessionId) && ya.j_2.a(this.status, pairingStatusInfo.status) && ya.j_2.a(this.expiresAt, pairingStatusInfo.expiresAt);
    }

    @Override
    public final int hashCode() {
        // sessionId must be non-null for hashing, while a null expiresAt counts as 0.
        int hash = StringBuilderHelper.hashString(this.sessionId.hashCode() * 31, 31, this.status);
        String str = this.expiresAt;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("PairingStatusInfo(sessionId=", this.sessionId, ", status=", this.status, ", expiresAt=");
        return builder.append(this.expiresAt).append(")").toString();
    }
}
