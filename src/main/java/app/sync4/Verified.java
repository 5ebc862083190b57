/*
 * Pairs a Snapshot with a completedAt value, compared and hashed by both.
 */
package app.sync4;

public final class Verified {
    public final long completedAt;
    public final Snapshot snapshot;

    public Verified(Snapshot snapshot, long completedAt) {
        this.snapshot = snapshot;
        this.completedAt = completedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verified)) {
            return false;
        }
        Verified verified = (Verified) obj;
        if (!ya.j_2.a(this.snapshot, verified.snapshot) || this.completedAt != verified.completedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // snapshot.hashCode is called directly, so snapshot must be non-null. The long is folded
        // as its high 32 bits XOR its low 32 bits, so completedAt 4294967297 (2^32 + 1)
        // contributes 0.
        int hashCode = this.snapshot.hashCode() * 31;
        long j = this.completedAt;
        return ((int) (j ^ (j >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Verified(snapshot=");
        m.append(this.snapshot);
        m.append(", completedAt=");
        m.append(this.completedAt);
        m.append(")");
        return m.toString();
    }
}
