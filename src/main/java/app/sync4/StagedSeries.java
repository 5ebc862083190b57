/*
 * Immutable staging record for one series: stable id, title, norm string, optional category and
 * logo, and a sort order. equals and hashCode use all six fields.
 */
package app.sync4;

import app.text.StringBuilderHelper;

public final class StagedSeries {
    public final String category;
    public final String logo;
    public final String norm;
    public final int sortOrder;
    public final String stable;
    public final String title;

    /**
     * stable, title and norm are passed to ya.j_2.e; category and logo are left unchecked and may
     * be null.
     */
    public StagedSeries(String stable, String title, String norm, String category, String logo, int sortOrder) {
        ya.j_2.e("stable", stable);
        ya.j_2.e("title", title);
        ya.j_2.e("norm", norm);
        this.stable = stable;
        this.title = title;
        this.norm = norm;
        this.category = category;
        this.logo = logo;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedSeries)) {
            return false;
        }
        StagedSeries stagedSeries = (StagedSeries) obj;
        // A difference in any field, including sortOrder alone, makes two records unequal.
        if (!ya.j_2.a(this.stable, stagedSeries.stable) || !ya.j_2.a(this.title, stagedSeries.title) || !ya.j_2.a(this.norm, stagedSeries.norm) || !ya.j_2.a(this.category, stagedSeries.category) || !ya.j_2.a(this.logo, stagedSeries.logo) || this.sortOrder != stagedSeries.sortOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // stable is hashed by calling hashCode on it directly. category and logo add 0 when null,
        // so a series with neither still hashes.
        int m = StringBuilderHelper.hashAdd(StringBuilderHelper.hashAdd(this.stable.hashCode() * 31, 31, this.title), 31, this.norm);
        String str = this.category;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.logo;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        // Integer.hashCode is the value itself, so sortOrder 3 adds exactly 3 to the accumulated
        // hash.
        return Integer.hashCode(this.sortOrder) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder m = StringBuilderHelper.start("StagedSeries(stable=", this.stable, ", title=", this.title, ", norm=");
        StringBuilderHelper.appendFields(m, this.norm, ", category=", this.category, ", logo=");
        return m.append(this.logo).append(", sortOrder=").append(this.sortOrder).append(")").toString();
    }
}
