/*
 * Immutable staging record for one movie: its stable id, external id, titles, poster, category,
 * fingerprint, sort order and plain URL. equals and hashCode cover all nine fields, so equal
 * instances hash alike and work as map keys or set members.
 */
package app.sync4;

import app.text.StringBuilderHelper;
import app.util.MiscUtils;

public final class StagedMovie {
    public final String category;
    public final String contentFp;
    public final String extId;
    public final String normalizedTitle;
    public final String plainUrl;
    public final String posterUrl;
    public final int sortOrder;
    public final String stable;
    public final String title;

    /**
     * sortOrder is eighth among the parameters. stable and plainUrl are passed to ya.j_2.e before
     * the fields are set.
     */
    public StagedMovie(String stable, String extId, String title, String normalizedTitle, String posterUrl, String category, String contentFp, int sortOrder, String plainUrl) {
        ya.j_2.e("stable", stable);
        ya.j_2.e("plainUrl", plainUrl);
        this.stable = stable;
        this.extId = extId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
        this.posterUrl = posterUrl;
        this.category = category;
        this.contentFp = contentFp;
        this.sortOrder = sortOrder;
        this.plainUrl = plainUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedMovie)) {
            return false;
        }
        StagedMovie stagedMovie = (StagedMovie) obj;
        // Checks follow the constructor's parameter order and stop at the first mismatch;
        // sortOrder is compared by value.
        if (!ya.j_2.a(this.stable, stagedMovie.stable) || !ya.j_2.a(this.extId, stagedMovie.extId) || !ya.j_2.a(this.title, stagedMovie.title) || !ya.j_2.a(this.normalizedTitle, stagedMovie.normalizedTitle) || !ya.j_2.a(this.posterUrl, stagedMovie.posterUrl) || !ya.j_2.a(this.category, stagedMovie.category) || !ya.j_2.a(this.contentFp, stagedMovie.contentFp) || this.sortOrder != stagedMovie.sortOrder || !ya.j_2.a(this.plainUrl, stagedMovie.plainUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // stable is hashed directly, so it must be non-null. extId, title and normalizedTitle go
        // through hashAdd, while posterUrl and category add 0 when null.
        int m = StringBuilderHelper.hashAdd(StringBuilderHelper.hashAdd(StringBuilderHelper.hashAdd(this.stable.hashCode() * 31, 31, this.extId), 31, this.title), 31, this.normalizedTitle);
        String posterUrl = this.posterUrl;
        int i = (m + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String category = this.category;
        int m2 = StringBuilderHelper.hashAdd((i + (category != null ? category.hashCode() : 0)) * 31, 31, this.contentFp);
        // sortOrder is folded in after contentFp, and the hash of plainUrl is added last without a
        // further multiplication.
        int m3 = StringBuilderHelper.hashAddInt(this.sortOrder, m2, 31);
        return this.plainUrl.hashCode() + m3;
    }

    @Override
    public final String toString() {
        // Output lists the fields in constructor order, from stable to plainUrl, closed by a
        // parenthesis.
        StringBuilder m = StringBuilderHelper.start("StagedMovie(stable=", this.stable, ", extId=", this.extId, ", title=");
        StringBuilderHelper.appendFields(m, this.title, ", normalizedTitle=", this.normalizedTitle, ", posterUrl=");
        StringBuilderHelper.appendFields(m, this.posterUrl, ", category=", this.category, ", contentFp=");
        return MiscUtils.finishWithStrings(m.append(this.contentFp).append(", sortOrder=").append(this.sortOrder).append(", plainUrl="), this.plainUrl, ")");
    }
}
