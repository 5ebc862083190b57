/*
 * Immutable value holding a CatalogAuthorityProfile, a reusedPersisted flag and a detectMs time.
 * equals, hashCode and toString use all three.
 */
package app.authority;

import app.text.StringBuilderHelper;

public final class Decision {
    public final long detectMs;
    public final CatalogAuthorityProfile profile;
    public final boolean reusedPersisted;

    /**
     * profile is stored without a check, but equals and hashCode call methods on it, so it must be
     * non-null for them to work.
     */
    public Decision(long detectMs, CatalogAuthorityProfile profile, boolean reusedPersisted) {
        this.profile = profile;
        this.reusedPersisted = reusedPersisted;
        this.detectMs = detectMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) obj;
        if (!this.profile.equals(decision.profile) || this.reusedPersisted != decision.reusedPersisted || this.detectMs != decision.detectMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a detectMs of 5 adds 5 to the folded
        // profile-and-flag hash.
        return Long.hashCode(this.detectMs) + StringBuilderHelper.combineBoolean(this.profile.hashCode() * 31, 31, this.reusedPersisted);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Decision(profile=");
        sb.append(this.profile);
        sb.append(", reusedPersisted=");
        sb.append(this.reusedPersisted);
        sb.append(", detectMs=");
        return StringBuilderHelper.appendLongAndToString(this.detectMs, ")", sb);
    }
}
