/*
 * Holds one pending episode row as eighteen public final fields fixed at construction. Equality
 * covers all eighteen fields, and hashCode folds them in the same declaration order. Two rows that
 * differ only in firstSeen or episodeRowId are therefore distinct set elements and map keys.
 */
package app.sync4;

public final class PendingEpisode {
    public final String seriesStable;
    public final String seriesTitle;
    public final String seriesNorm;
    public final String category;
    public final int seasonNum;
    public final int episodeNum;
    public final String epStable;
    public final String epExt;
    public final String title;
    public final String logo;
    public final String contentFp;
    public final int sortOrder;
    public final String secretRef;
    /**
     * firstSeen and episodeRowId are longs; they are compared with == and hashed through
     * Long.hashCode.
     */
    public final long firstSeen;
    public final long episodeRowId;
    public final String keepDescription;
    /**
     * keepDurationSec is a boxed Integer and may be null, unlike the int fields seasonNum,
     * episodeNum and sortOrder.
     */
    public final Integer keepDurationSec;
    public final String keepImageUrl;

    public PendingEpisode(
            String seriesStable, String seriesTitle, String seriesNorm, String category,
            int seasonNum, int episodeNum, String epStable, String epExt, String title,
            String logo, String contentFp, int sortOrder, String secretRef, long firstSeen,
            long episodeRowId, String keepDescription, Integer keepDurationSec, String keepImageUrl) {
        // ya.j_2.e is called for seriesStable, seriesTitle, seriesNorm and epStable only; every
        // argument is then stored as given.
        ya.j_2.e("seriesStable", seriesStable);
        ya.j_2.e("seriesTitle", seriesTitle);
        ya.j_2.e("seriesNorm", seriesNorm);
        ya.j_2.e("epStable", epStable);
        this.seriesStable = seriesStable;
        this.seriesTitle = seriesTitle;
        this.seriesNorm = seriesNorm;
        this.category = category;
        this.seasonNum = seasonNum;
        this.episodeNum = episodeNum;
        this.epStable = epStable;
        this.epExt = epExt;
        this.title = title;
        this.logo = logo;
        this.contentFp = contentFp;
        this.sortOrder = sortOrder;
        this.secretRef = secretRef;
        this.firstSeen = firstSeen;
        this.episodeRowId = episodeRowId;
        this.keepDescription = keepDescription;
        this.keepDurationSec = keepDurationSec;
        this.keepImageUrl = keepImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingEpisode)) return false;
        PendingEpisode o = (PendingEpisode) other;
        return ya.j_2.a(this.seriesStable, o.seriesStable)
            && ya.j_2.a(this.seriesTitle, o.seriesTitle)
            && ya.j_2.a(this.seriesNorm, o.seriesNorm)
            && ya.j_2.a(this.category, o.category)
            && this.seasonNum == o.seasonNum
            && this.episodeNum == o.episodeNum
            && ya.j_2.a(this.epStable, o.epStable)
            && ya.j_2.a(this.epExt, o.epExt)
            && ya.j_2.a(this.title, o.title)
            && ya.j_2.a(this.logo, o.logo)
            && ya.j_2.a(this.contentFp, o.contentFp)
            && this.sortOrder == o.sortOrder
            && ya.j_2.a(this.secretRef, o.secretRef)
            && this.firstSeen == o.firstSeen
            && this.episodeRowId == o.episodeRowId
            && ya.j_2.a(this.keepDescription, o.keepDescription)
            && ya.j_2.a(this.keepDurationSec, o.keepDurationSec)
            && ya.j_2.a(this.keepImageUrl, o.keepImageUrl);
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 31 before each field's hash is added, wrapping on int
        // overflow. category, logo and the three keep fields add 0 when null. seriesStable,
        // seriesTitle, seriesNorm, epStable, epExt, title, contentFp and secretRef are
        // dereferenced, so a null in any of them makes hashCode throw NullPointerException.
        int result = seriesStable.hashCode();
        result = result * 31 + seriesTitle.hashCode();
        result = result * 31 + seriesNorm.hashCode();
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + Integer.hashCode(seasonNum);
        result = result * 31 + Integer.hashCode(episodeNum);
        result = result * 31 + epStable.hashCode();
        result = result * 31 + epExt.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (logo == null ? 0 : logo.hashCode());
        result = result * 31 + contentFp.hashCode();
        result = result * 31 + Integer.hashCode(sortOrder);
        result = result * 31 + secretRef.hashCode();
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a firstSeen of 5 adds 5, while 4294967296
        // adds 1.
        result = result * 31 + Long.hashCode(firstSeen);
        result = result * 31 + Long.hashCode(episodeRowId);
        result = result * 31 + (keepDescription == null ? 0 : keepDescription.hashCode());
        result = result * 31 + (keepDurationSec == null ? 0 : keepDurationSec.hashCode());
        result = result * 31 + (keepImageUrl == null ? 0 : keepImageUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output begins with "EpPending(" and lists the fields in declaration order.
        return "EpPending(seriesStable=" + seriesStable + ", seriesTitle=" + seriesTitle
            + ", seriesNorm=" + seriesNorm + ", category=" + category
            + ", seasonNum=" + seasonNum + ", episodeNum=" + episodeNum
            + ", epStable=" + epStable + ", epExt=" + epExt
            + ", title=" + title + ", logo=" + logo + ", contentFp=" + contentFp
            + ", sortOrder=" + sortOrder + ", secretRef=" + secretRef + ", firstSeen=" + firstSeen
            + ", episodeRowId=" + episodeRowId + ", keepDescription=" + keepDescription
            + ", keepDurationSec=" + keepDurationSec + ", keepImageUrl=" + keepImageUrl + ")";
    }
}
