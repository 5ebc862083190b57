/*
 * Holds the attributes of one playlist entry: a required name plus optional id, logo and group
 * title, any of which may be null. equals and hashCode give value semantics over all four fields,
 * and null fields are handled.
 */
package app.playlist;

import q.StringBuilderHelper;

import ya.Intrinsics;

public final class ExtInf {
    public final String groupTitle;
    public final String name;
    public final String tvgId;
    public final String tvgLogo;

    public ExtInf(String name, String tvgId, String tvgLogo, String groupTitle) {
        Intrinsics.e("name", name);
        // Only the name is required; the other three fields keep null when the entry lacks them.
        this.name = name;
        this.tvgId = tvgId;
        this.tvgLogo = tvgLogo;
        this.groupTitle = groupTitle;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExtInf)) {
                return false;
            }
            ExtInf extInf = (ExtInf) obj;
            if (!Intrinsics.areEqual(this.name, extInf.name) || !Intrinsics.areEqual(this.tvgId, extInf.tvgId) || !Intrinsics.areEqual(this.tvgLogo, extInf.tvgLogo) || !Intrinsics.areEqual(this.groupTitle, extInf.groupTitle)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.tvgId;
        // A null field contributes 0 before the multiply by 31, so null and missing attributes
        // hash alike, which is consistent with areEqual treating two nulls as equal.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tvgLogo;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.groupTitle;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is ExtInfFast, not the class name.
        StringBuilder m = StringBuilderHelper.startBuilder("ExtInfFast(name=", this.name, ", tvgId=", this.tvgId, ", tvgLogo=");
        m.append(this.tvgLogo);
        m.append(", groupTitle=");
        m.append(this.groupTitle);
        m.append(")");
        return m.toString();
    }
}
