/*
 * Pairs a SeriesEntity with a group name, an order number and a key, as an immutable value with
 * equality, hashing and text over all four fields.
 */
package app.db;

import text.StringBuilderHelper;

public final class SeriesMembershipRow {
    public final SeriesEntity series;
    public final String memGroup;
    public final int memOrder;
    public final String memKey;

    public SeriesMembershipRow(SeriesEntity series, String memGroup, int memOrder, String memKey) {
        // memGroup and memKey must be non-null; series is not checked here, and hashCode treats a
        // null series as zero.
        ya.j_2.e("memGroup", memGroup);
        ya.j_2.e("memKey", memKey);
        this.series = series;
        this.memGroup = memGroup;
        this.memOrder = memOrder;
        this.memKey = memKey;
    }

    /**
     * Tests series, memGroup, memOrder, then memKey, and returns false at the first mismatch;
     * memOrder is compared as a plain int.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesMembershipRow)) {
            return false;
        }
        SeriesMembershipRow seriesMembershipRow = (SeriesMembershipRow) obj;
        if (!ya.j_2.a(this.series, seriesMembershipRow.series)) {
            return false;
        }
        if (!ya.j_2.a(this.memGroup, seriesMembershipRow.memGroup)) {
            return false;
        }
        if (this.memOrder != seriesMembershipRow.memOrder) {
            return false;
        }
        return ya.j_2.a(this.memKey, seriesMembershipRow.memKey);
    }

    public final int hashCode() {
        // Folds series, memGroup and memOrder in the order equals checks them and adds memKey's
        // hash last, so rows equal under equals hash alike.
        return this.memKey.hashCode() + StringBuilderHelper.addIntHash(this.memOrder, StringBuilderHelper.addHash((this.series == null ? 0 : this.series.hashCode()) * 31, 31, this.memGroup), 31);
    }

    public final String toString() {
        // String concatenation prints the series through its own toString, or the text null when
        // there is none.
        return "SeriesMembershipRow(series=" + this.series + ", memGroup=" + this.memGroup + ", memOrder=" + this.memOrder + ", memKey=" + this.memKey + ")";
    }
}
