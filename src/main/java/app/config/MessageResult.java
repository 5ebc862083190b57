/*
 * Value object wrapping one message key, compared and hashed by that key alone.
 */
package app.config;

import q.StringBuilderHelper;

public final class MessageResult {
    public final String messageKey;

    public MessageResult(String messageKey) {
        this.messageKey = messageKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageResult) {
                if (this.messageKey.equals(((MessageResult) obj).messageKey)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain mixes fixed zeros around the key's hash, so the result varies only with
        // messageKey.
        return StringBuilderHelper.mixHash(0, StringBuilderHelper.mixHash(0, this.messageKey.hashCode() * 31, 31), 31) + Integer.hashCode(0);
    }

    public final String toString() {
        // The added, removed and updated counts always print as 0 beside the key.
        return "Result(messageKey=" + this.messageKey + ", added=0, removed=0, updated=0)";
    }
}
