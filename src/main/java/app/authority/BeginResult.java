/*
 * Immutable value that pairs a CatalogAuthorityProfile with a building generation number and a
 * flag for whether a catalog was active. equals, hashCode and toString all use these three fields.
 */
package app.authority;

import app.text.StringBuilderHelper;
import ya.j_2;

public final class BeginResult {
    public final long buildingGeneration;
    public final boolean hadActiveCatalog;
    public final CatalogAuthorityProfile profile;

    public BeginResult(long buildingGeneration, CatalogAuthorityProfile profile, boolean hadActiveCatalog) {
        // profile goes to j_2.e under its parameter name before any field is set. The long and the
        // boolean are primitives and are stored as given.
        j_2.e("profile", profile);
        this.profile = profile;
        this.buildingGeneration = buildingGeneration;
        this.hadActiveCatalog = hadActiveCatalog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeginResult)) {
            return false;
        }
        BeginResult beginResult = (BeginResult) obj;
        if (!j_2.a(this.profile, beginResult.profile) || this.buildingGeneration != beginResult.buildingGeneration || this.hadActiveCatalog != beginResult.hadActiveCatalog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the profile hash by 31 and folds in buildingGeneration through combineLong
        // with multiplier 31. It then adds Boolean.hashCode of the flag, which is 1231 for true
        // and 1237 for false, so flipping only the flag moves the hash by 6.
        return Boolean.hashCode(this.hadActiveCatalog) + StringBuilderHelper.combineLong(this.profile.hashCode() * 31, 31, this.buildingGeneration);
    }

    @Override
    public final String toString() {
        return "BeginResult(profile=" + this.profile + ", buildingGeneration=" + this.buildingGeneration + ", hadActiveCatalog=" + this.hadActiveCatalog + ")";
    }
}
