/*
 * Value key with six fields: source and category ids, two revisions, the CacheValidators access
 * value and a locale tag. Keys are equal only when every field matches, so a change in either
 * revision, the access value or the locale gives a different key. withoutCategory builds a key
 * that is equal across the categories of one source.
 */
package app.browse;

import app.parental2.CacheValidators;

public final class VodBrowseReturnKey {
    public final String sourceId;
    public final String categoryId;
    public final long generationRevision;
    public final long contentRevision;
    public final CacheValidators access;
    public final String localeTag;

    public VodBrowseReturnKey(String sourceId, String categoryId, long generationRevision, long contentRevision, CacheValidators access, String localeTag) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("categoryId", categoryId);
        this.sourceId = sourceId;
        this.categoryId = categoryId;
        this.generationRevision = generationRevision;
        this.contentRevision = contentRevision;
        this.access = access;
        this.localeTag = localeTag;
    }

    // Same key with an empty category id
    public static VodBrowseReturnKey withoutCategory(app.browse.VodBrowseReturnKey vodBrowseReturnKey) {
        // All fields except categoryId are copied unchanged. Keys for categories c1 and c2 with
        // the same source, revisions, access and locale therefore map to equal keys.
        String str = vodBrowseReturnKey.sourceId;
        long j2 = vodBrowseReturnKey.generationRevision;
        long j = vodBrowseReturnKey.contentRevision;
        CacheValidators access = vodBrowseReturnKey.access;
        String localeTag = vodBrowseReturnKey.localeTag;
        ya.j_2.e("sourceId", str);
        return new VodBrowseReturnKey(str, "", j2, j, access, localeTag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.browse.VodBrowseReturnKey)) {
            return false;
        }
        VodBrowseReturnKey vodBrowseReturnKey = (VodBrowseReturnKey) obj;
        // Fields are compared in declaration order, the two revisions with == and the others
        // through ya.j_2.a.
        if (!ya.j_2.a(this.sourceId, vodBrowseReturnKey.sourceId)) {
            return false;
        }
        if (!ya.j_2.a(this.categoryId, vodBrowseReturnKey.categoryId)) {
            return false;
        }
        if (this.generationRevision != vodBrowseReturnKey.generationRevision) {
            return false;
        }
        if (this.contentRevision != vodBrowseReturnKey.contentRevision) {
            return false;
        }
        if (!ya.j_2.a(this.access, vodBrowseReturnKey.access)) {
            return false;
        }
        if (!ya.j_2.a(this.localeTag, vodBrowseReturnKey.localeTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. hashCode is called
        // directly on access and localeTag, so both must be non-null when the key is hashed.
        return this.localeTag.hashCode() + ((this.access.hashCode() + q.i0_2.d(q.i0_2.d(q.i0_2.e(this.sourceId.hashCode() * 31, 31, this.categoryId), 31, this.generationRevision), 31, this.contentRevision)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order.
        StringBuilder sb = q.i0_2.n("VodBrowseReturnKey(sourceId=", this.sourceId, ", categoryId=", this.categoryId, ", generationRevision=");
        sb.append(this.generationRevision);
        z4.z_2.e(sb, ", contentRevision=", this.contentRevision, ", access=");
        sb.append(this.access);
        sb.append(", localeTag=");
        sb.append(this.localeTag);
        sb.append(")");
        return sb.toString();
    }
}
