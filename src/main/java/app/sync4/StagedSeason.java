/*
 * Identifies one season of a staged series by series stable id, season number and a norm string,
 * with equality and hashing over all three.
 */
package app.sync4;

import app.util.MiscUtils;

public final class StagedSeason {
    public final String norm;
    public final int seasonNum;
    public final String seriesStable;

    /**
     * Only norm is passed to ya.j_2.e, but hashCode calls seriesStable.hashCode directly, so
     * seriesStable must not be null either.
     */
    public StagedSeason(int seasonNum, String seriesStable, String norm) {
        ya.j_2.e("norm", norm);
        this.seriesStable = seriesStable;
        this.seasonNum = seasonNum;
        this.norm = norm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedSeason)) {
            return false;
        }
        StagedSeason stagedSeason = (StagedSeason) obj;
        if (!ya.j_2.a(this.seriesStable, stagedSeason.seriesStable) || this.seasonNum != stagedSeason.seasonNum || !ya.j_2.a(this.norm, stagedSeason.norm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.seriesStable.hashCode() * 31;
        int m = app.text.StringBuilderHelper.hashAddInt(this.seasonNum, hash, 31);
        // The hash of norm is added last, with no further multiplication.
        return this.norm.hashCode() + m;
    }

    @Override
    public final String toString() {
        // Prints seriesStable, seasonNum and norm in that order.
        return MiscUtils.finishWithStrings(MiscUtils.builderWithStringsAndInt(this.seasonNum, "StagedSeason(seriesStable=", this.seriesStable, ", seasonNum=", ", norm="), this.norm, ")");
    }
}
