/*
 * A SyncResult for a failed sync, carrying a message and whether existing data was preserved, with
 * value equality over both fields.
 */
package app.catalog2;

public final class SyncFailure extends SyncResult {
    public final String message;
    public final boolean preservedExisting;

    public SyncFailure(String message, boolean preservedExisting) {
        this.message = message;
        this.preservedExisting = preservedExisting;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncFailure)) {
            return false;
        }
        SyncFailure syncFailure = (SyncFailure) obj;
        if (!ya.j_2.a(this.message, syncFailure.message)) {
            return false;
        }
        if (this.preservedExisting == syncFailure.preservedExisting) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For message x, whose hashCode is 120, and preservedExisting true, the hash is 120 * 31 +
        // 1231 = 4951.
        return Boolean.hashCode(this.preservedExisting) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        // The label reads Failure rather than the class name.
        return "Failure(message=" + this.message + ", preservedExisting=" + this.preservedExisting + ")";
    }
}
