/*
 * Wraps one series as a Titled key. Equality and hashing rest on the whole wrapped series, while
 * title uses only its stableId, so two unequal keys can share a title.
 */
package app.player;

import app.db.SeriesEntity;
import app.util.MiscUtils;

public final class SeriesKey
extends Titled {
    public final SeriesEntity series;

    public SeriesKey(SeriesEntity series) {
        super();
        ya.j_2.e("series", series);
        this.series = series;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true without touching series; any other object must be a
        // SeriesKey whose series matches through ya.j_2.a.
        if (this != other) {
            if (!(other instanceof SeriesKey)) {
                return false;
            }
            other = (SeriesKey)other;
            if (!ya.j_2.a(this.series, ((SeriesKey)other).series)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String title() {
        // The title is "s-" joined with stableId by MiscUtils.concatTwo.
        return MiscUtils.concatTwo("s-", this.series.stableId);
    }

    public int hashCode() {
        return this.series.hashCode();
    }

    public String toString() {
        return "Series(series=" + this.series + ")";
    }
}
