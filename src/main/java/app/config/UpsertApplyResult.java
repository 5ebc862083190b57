/*
 * Holds the outcome of applying one upsert: whether it succeeded, the source id if any, and a
 * status string. Equality and hashing cover all three fields.
 */
package app.config;

import app.util.MiscUtils;

public final class UpsertApplyResult {

    public final boolean ok;

    public final String sourceId;

    public final String status;

    /**
     * The parameter order is sourceId, status, ok, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public UpsertApplyResult(String sourceId, String status, boolean ok) {
        ya.j_2.e("status", status);
        this.ok = ok;
        this.sourceId = sourceId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertApplyResult)) {
            return false;
        }
        UpsertApplyResult upsertApplyResult = (UpsertApplyResult) obj;
        return this.ok == upsertApplyResult.ok && ya.j_2.a(this.sourceId, upsertApplyResult.sourceId) && ya.j_2.a(this.status, upsertApplyResult.status);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.ok) * 31;
        String str = this.sourceId;
        // status must be non-null here because its hashCode is called directly, while a null
        // sourceId counts as 0.
        return this.status.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpsertApplyResult(ok=");
        builder.append(this.ok);
        builder.append(", sourceId=");
        builder.append(this.sourceId);
        builder.append(", status=");
        return MiscUtils.appendAndBuild(builder, this.status, ")");
    }
}
