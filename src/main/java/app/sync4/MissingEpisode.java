/*
 * Holds one episode record as sixteen public final fields that are set once in the constructor and
 * never reassigned. Two instances are equal only when all sixteen fields match, and hashCode folds
 * the same fields in the same order, so equal records always hash alike as set elements or map
 * keys.
 */
package app.sync4;

public final class MissingEpisode {
    public final String seriesStable;
    public final String seriesTitle;
    public final String seriesNorm;
    public final String category;
    public final String logo;
    /**
     * seasonNum, episodeNum and sortOrder are plain ints, so they cannot be null and are compared
     * with ==.
     */
    public final int seasonNum;
    public final int episodeNum;
    public final String epExt;
    public final String title;
    public final String groupTitle;
    public final int sortOrder;
    public final String tvgId;
    public final String plainUrl;
    public final String normalizedName;
    public final String contentFp;
    public final String epStable;

    public MissingEpisode(
            String seriesStable, String seriesTitle, String seriesNorm, String category,
            String logo, int seasonNum, int episodeNum, String epExt, String title,
            String groupTitle, int sortOrder, String tvgId, String plainUrl,
            String normalizedName, String contentFp, String epStable) {
        // ya.j_2.e is called only for seriesStable, seriesTitle, plainUrl and epStable; every
        // argument is then stored as given.
        ya.j_2.e("seriesStable", seriesStable);
        ya.j_2.e("seriesTitle", seriesTitle);
        ya.j_2.e("plainUrl", plainUrl);
        ya.j_2.e("epStable", epStable);
        this.seriesStable = seriesStable;
        this.seriesTitle = seriesTitle;
        this.seriesNorm = seriesNorm;
        this.category = category;
        this.logo = logo;
        this.seasonNum = seasonNum;
        this.episodeNum = episodeNum;
        this.epExt = epExt;
        this.title = title;
        this.groupTitle = groupTitle;
        this.sortOrder = sortOrder;
        this.tvgId = tvgId;
        this.plainUrl = plainUrl;
        this.normalizedName = normalizedName;
        this.contentFp = contentFp;
        this.epStable = epStable;
    }

    /**
     * Fields are compared in declaration order, with reference fields going through ya.j_2.a and
     * the three ints through ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MissingEpisode)) return false;
        MissingEpisode o = (MissingEpisode) other;
        return ya.j_2.a(this.seriesStable, o.seriesStable)
            && ya.j_2.a(this.seriesTitle, o.seriesTitle)
            && ya.j_2.a(this.seriesNorm, o.seriesNorm)
            && ya.j_2.a(this.category, o.category)
            && ya.j_2.a(this.logo, o.logo)
            && this.seasonNum == o.seasonNum
            && this.episodeNum == o.episodeNum
            && ya.j_2.a(this.epExt, o.epExt)
            && ya.j_2.a(this.title, o.title)
            && ya.j_2.a(this.groupTitle, o.groupTitle)
            && this.sortOrder == o.sortOrder
            && ya.j_2.a(this.tvgId, o.tvgId)
            && ya.j_2.a(this.plainUrl, o.plainUrl)
            && ya.j_2.a(this.normalizedName, o.normalizedName)
            && ya.j_2.a(this.contentFp, o.contentFp)
            && ya.j_2.a(this.epStable, o.epStable);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // int overflow. Only category, logo, groupTitle and tvgId are guarded and add 0 when null;
        // the other String fields are dereferenced, so a null in any of them makes hashCode throw
        // NullPointerException. Integer.hashCode returns the int itself, so a seasonNum of 2 adds
        // 2.
        int result = seriesStable.hashCode();
        result = result * 31 + seriesTitle.hashCode();
        result = result * 31 + seriesNorm.hashCode();
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (logo == null ? 0 : logo.hashCode());
        result = result * 31 + Integer.hashCode(seasonNum);
        result = result * 31 + Integer.hashCode(episodeNum);
        result = result * 31 + epExt.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (groupTitle == null ? 0 : groupTitle.hashCode());
        result = result * 31 + Integer.hashCode(sortOrder);
        result = result * 31 + (tvgId == null ? 0 : tvgId.hashCode());
        result = result * 31 + plainUrl.hashCode();
        result = result * 31 + normalizedName.hashCode();
        result = result * 31 + contentFp.hashCode();
        result = result * 31 + epStable.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text starts with "MissingEp(" and lists all sixteen fields in declaration order.
        return "MissingEp(seriesStable=" + seriesStable + ", seriesTitle=" + seriesTitle
            + ", seriesNorm=" + seriesNorm + ", category=" + category + ", logo=" + logo
            + ", seasonNum=" + seasonNum + ", episodeNum=" + episodeNum
            + ", epExt=" + epExt + ", title=" + title + ", groupTitle=" + groupTitle
            + ", sortOrder=" + sortOrder + ", tvgId=" + tvgId + ", plainUrl=" + plainUrl
            + ", normalizedName=" + normalizedName + ", contentFp=" + contentFp
            + ", epStable=" + epStable + ")";
    }
}
