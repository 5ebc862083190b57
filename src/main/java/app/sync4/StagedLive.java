/*
 * Immutable staging record for one live entry before it is written: key, tvg id, names,
 * fingerprints, logo, group, sort order, plain URL and content kind. Value equality and hashing
 * cover all eleven fields, so two entries staged from identical input compare equal and hash
 * alike.
 */
package app.sync4;

import app.text.StringBuilderHelper;
import app.util.MiscUtils;

public final class StagedLive {
    public final String key;
    public final String tvgId;
    public final String name;
    public final String normalizedName;
    public final String urlFp;
    public final String contentFp;
    public final String logoUrl;
    public final String groupTitle;
    public final int sortOrder;
    public final String plainUrl;
    public final String contentKind;

    /**
     * sortOrder comes first in the parameter list though it is declared ninth. plainUrl and
     * contentKind are passed to ya.j_2.e before any field is set.
     */
    public StagedLive(int sortOrder, String key, String tvgId, String name, String normalizedName, String urlFp, String contentFp, String logoUrl, String groupTitle, String plainUrl, String contentKind) {
        ya.j_2.e("plainUrl", plainUrl);
        ya.j_2.e("contentKind", contentKind);
        this.key = key;
        this.tvgId = tvgId;
        this.name = name;
        this.normalizedName = normalizedName;
        this.urlFp = urlFp;
        this.contentFp = contentFp;
        this.logoUrl = logoUrl;
        this.groupTitle = groupTitle;
        this.sortOrder = sortOrder;
        this.plainUrl = plainUrl;
        this.contentKind = contentKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedLive)) {
            return false;
        }
        StagedLive stagedLive = (StagedLive) obj;
        // Every field must agree: sortOrder by value and the ten strings through ya.j_2.a.
        if (!ya.j_2.a(this.key, stagedLive.key) || !ya.j_2.a(this.tvgId, stagedLive.tvgId) || !ya.j_2.a(this.name, stagedLive.name) || !ya.j_2.a(this.normalizedName, stagedLive.normalizedName) || !ya.j_2.a(this.urlFp, stagedLive.urlFp) || !ya.j_2.a(this.contentFp, stagedLive.contentFp) || !ya.j_2.a(this.logoUrl, stagedLive.logoUrl) || !ya.j_2.a(this.groupTitle, stagedLive.groupTitle) || this.sortOrder != stagedLive.sortOrder || !ya.j_2.a(this.plainUrl, stagedLive.plainUrl) || !ya.j_2.a(this.contentKind, stagedLive.contentKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key is hashed directly, so it must not be null; tvgId, logoUrl and groupTitle contribute
        // 0 when null.
        int hash = this.key.hashCode() * 31;
        String tvgId = this.tvgId;
        int m = StringBuilderHelper.hashAdd(StringBuilderHelper.hashAdd(StringBuilderHelper.hashAdd(StringBuilderHelper.hashAdd((hash + (tvgId == null ? 0 : tvgId.hashCode())) * 31, 31, this.name), 31, this.normalizedName), 31, this.urlFp), 31, this.contentFp);
        String logoUrl = this.logoUrl;
        int m2 = (m + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String groupTitle = this.groupTitle;
        int m3 = (m2 + (groupTitle != null ? groupTitle.hashCode() : 0)) * 31;
        // sortOrder joins before plainUrl, and the hash of contentKind is added last without a
        // further multiplication by 31.
        int m4 = StringBuilderHelper.hashAdd(StringBuilderHelper.hashAddInt(this.sortOrder, m3, 31), 31, this.plainUrl);
        return this.contentKind.hashCode() + m4;
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order, each after its label, ending with a closing
        // parenthesis.
        StringBuilder m = StringBuilderHelper.start("StagedLive(key=", this.key, ", tvgId=", this.tvgId, ", name=");
        StringBuilderHelper.appendFields(m, this.name, ", normalizedName=", this.normalizedName, ", urlFp=");
        StringBuilderHelper.appendFields(m, this.urlFp, ", contentFp=", this.contentFp, ", logoUrl=");
        StringBuilderHelper.appendFields(m, this.logoUrl, ", groupTitle=", this.groupTitle, ", sortOrder=");
        return MiscUtils.finishWithStrings(m.append(this.sortOrder).append(", plainUrl=").append(this.plainUrl).append(", contentKind="), this.contentKind, ")");
    }
}
