/*
 * Immutable pair of HTTP cache validators, an ETag and a Last-Modified value, each possibly null,
 * with value equality and hashing over both fields.
 */
package app.catalog3;

import runtime.Intrinsics;

public final class CatalogHttpValidators {
    public final String etag;
    public final String lastModified;

    public CatalogHttpValidators(String etag, String lastModified) {
        this.etag = etag;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogHttpValidators)) {
            return false;
        }
        CatalogHttpValidators catalogHttpValidators = (CatalogHttpValidators) obj;
        if (!Intrinsics.areEqual(this.etag, catalogHttpValidators.etag)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastModified, catalogHttpValidators.lastModified);
    }

    @Override
    public final int hashCode() {
        int etagHash;
        String etag = this.etag;
        int lastModifiedHash = 0;
        // A null ETag contributes 0 instead of being dereferenced.
        if (etag == null) {
            etagHash = 0;
        } else {
            etagHash = etag.hashCode();
        }
        // Standard 31-based combination with null counted as 0: etag "a" and lastModified null
        // give 97 * 31 + 0 = 3007, while a null etag leaves just the Last-Modified hash.
        int result = etagHash * 31;
        String lastModified = this.lastModified;
        if (lastModified != null) {
            lastModifiedHash = lastModified.hashCode();
        }
        return result + lastModifiedHash;
    }

    @Override
    public final String toString() {
        return "CatalogHttpValidators(etag=" + this.etag + ", lastModified=" + this.lastModified + ")";
    }
}
