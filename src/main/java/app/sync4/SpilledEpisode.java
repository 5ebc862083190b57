/*
 * Immutable record of one episode's data: the series key, season and episode numbers, extension,
 * title, optional logo, group and tvg id, sort order, plain URL and normalized name. equals and
 * hashCode cover all eleven fields. Two records that differ in any one of them, even only in
 * sortOrder, therefore count as distinct in a set or map.
 */
package app.sync4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SpilledEpisode {
    /**
     * seriesStable is the first field compared and hashed, and getSeriesStable returns it.
     */
    public final String seriesStable;
    public final int seasonNum;
    public final int episodeNum;
    public final String epExt;
    public final String title;
    public final String logo;
    public final String groupTitle;
    /**
     * sortOrder takes part in equality, so the same episode placed at two positions gives two
     * distinct records.
     */
    public final int sortOrder;
    public final String tvgId;
    public final String plainUrl;
    public final String normalizedName;

    /**
     * Argument order follows field order, with the optional strings placed among the required
     * ones: logo and groupTitle come after title, and tvgId after sortOrder.
     */
    public SpilledEpisode(@NonNull String seriesStable, int seasonNum, int episodeNum, @NonNull String epExt,
                   @NonNull String title, @Nullable String logo, @Nullable String groupTitle, int sortOrder,
                   @Nullable String tvgId, @NonNull String plainUrl, @NonNull String normalizedName) {
        ya.j_2.e("epExt", epExt);
        ya.j_2.e("plainUrl", plainUrl);
        this.seriesStable = seriesStable;
        this.seasonNum = seasonNum;
        this.episodeNum = episodeNum;
        this.epExt = epExt;
        this.title = title;
        this.logo = logo;
        this.groupTitle = groupTitle;
        this.sortOrder = sortOrder;
        this.tvgId = tvgId;
        this.plainUrl = plainUrl;
        this.normalizedName = normalizedName;
    }


    public final String getSeriesStable() { return this.seriesStable; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpilledEpisode)) return false;
        final SpilledEpisode that = (SpilledEpisode) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!ya.j_2.a(this.seriesStable, that.seriesStable)) return false;
        if (this.seasonNum != that.seasonNum) return false;
        if (this.episodeNum != that.episodeNum) return false;
        if (!ya.j_2.a(this.epExt, that.epExt)) return false;
        if (!ya.j_2.a(this.title, that.title)) return false;
        if (!ya.j_2.a(this.logo, that.logo)) return false;
        if (!ya.j_2.a(this.groupTitle, that.groupTitle)) return false;
        if (this.sortOrder != that.sortOrder) return false;
        if (!ya.j_2.a(this.tvgId, that.tvgId)) return false;
        if (!ya.j_2.a(this.plainUrl, that.plainUrl)) return false;
        if (!ya.j_2.a(this.normalizedName, that.normalizedName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // seriesStable, epExt, title, plainUrl and normalizedName are hashed without null checks
        // and must be non-null. logo, groupTitle and tvgId are optional and contribute 0 when
        // null.
        int result = this.seriesStable.hashCode();
        result = 31 * result + java.lang.Integer.hashCode(this.seasonNum);
        result = 31 * result + java.lang.Integer.hashCode(this.episodeNum);
        result = 31 * result + this.epExt.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.logo == null ? 0 : this.logo.hashCode());
        result = 31 * result + (this.groupTitle == null ? 0 : this.groupTitle.hashCode());
        result = 31 * result + java.lang.Integer.hashCode(this.sortOrder);
        result = 31 * result + (this.tvgId == null ? 0 : this.tvgId.hashCode());
        result = 31 * result + this.plainUrl.hashCode();
        result = 31 * result + this.normalizedName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order, with null values shown as the text null.
        return "SpilledEpisode(seriesStable=" + this.seriesStable
                + ", seasonNum=" + this.seasonNum + ", episodeNum=" + this.episodeNum
                + ", epExt=" + this.epExt + ", title=" + this.title + ", logo=" + this.logo
                + ", groupTitle=" + this.groupTitle + ", sortOrder=" + this.sortOrder
                + ", tvgId=" + this.tvgId + ", plainUrl=" + this.plainUrl
                + ", normalizedName=" + this.normalizedName + ')';
    }
}
