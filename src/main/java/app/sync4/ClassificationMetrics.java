/*
 * Immutable tally of items per classification category, twelve int counters in all. total() adds
 * them up and toDebugString prints each label next to that sum. A second constructor builds the
 * same object from a bit mask that zeroes chosen counters. equals, hashCode and toString cover all
 * twelve fields.
 */
package app.sync4;

/**
 * Sınıflandırma sayaçları (LIVE, MOVIE, …, EVENT, RADIO, AUX, …).
 */
public final class ClassificationMetrics {
    public final int live;
    public final int movie;
    public final int series;
    public final int event;
    public final int radio;
    public final int auxiliary;
    public final int catchup;
    public final int trailer;
    public final int vodOther;
    public final int invalid;
    public final int unsupported;
    public final int unknown;

    /** defaultsMask içinde ilgili bit ayarlıysa o sayaç 0 olarak alınır. */
    public ClassificationMetrics(int live, int movie, int series, int event, int radio, int auxiliary,
                                 int catchup, int trailer, int unsupported, int defaultsMask) {
        // Bit to counter: 0x1 live, 0x2 movie, 0x4 series, 0x8 event, 0x10 radio, 0x20 auxiliary,
        // 0x40 catchup, 0x80 trailer, 0x400 unsupported. Bits 0x100, 0x200 and any higher ones
        // change nothing, and this path always sets vodOther, invalid and unknown to 0. Example:
        // mask 0x05 with live=3, movie=2, series=7 stores live=0, movie=2, series=0.
        this((defaultsMask & 1) != 0 ? 0 : live, (defaultsMask & 2) != 0 ? 0 : movie,
                (defaultsMask & 4) != 0 ? 0 : series, (defaultsMask & 8) != 0 ? 0 : event,
                (defaultsMask & 0x10) != 0 ? 0 : radio, (defaultsMask & 0x20) != 0 ? 0 : auxiliary,
                (defaultsMask & 0x40) != 0 ? 0 : catchup, (defaultsMask & 0x80) != 0 ? 0 : trailer,
                0, 0, (defaultsMask & 0x400) != 0 ? 0 : unsupported, 0);
    }

    public ClassificationMetrics(
            int live, int movie, int series, int event, int radio, int auxiliary, int catchup,
            int trailer, int vodOther, int invalid, int unsupported, int unknown) {
        // Each value is stored as given, with no range check, so negative counts are kept.
        this.live = live;
        this.movie = movie;
        this.series = series;
        this.event = event;
        this.radio = radio;
        this.auxiliary = auxiliary;
        this.catchup = catchup;
        this.trailer = trailer;
        this.vodOther = vodOther;
        this.invalid = invalid;
        this.unsupported = unsupported;
        this.unknown = unknown;
    }

    public final int total() {
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number instead
        // of failing.
        return live + movie + series + event + radio + auxiliary + catchup + trailer + vodOther + invalid + unsupported + unknown;
    }

    public final String toDebugString() {
        // The sum is computed once and appended last. For example, live=2, movie=1 and every other
        // counter 0 ends the string with UNKNOWN=0 total=3.
        int t = total();
        return "LIVE=" + this.live + " MOVIE=" + movie + " SERIES=" + series
                + " EVENT=" + event + " RADIO=" + radio + " AUX=" + auxiliary
                + " CATCHUP=" + catchup + " TRAILER=" + trailer + " VOD_OTHER=" + vodOther
                + " INVALID=" + invalid + " UNSUPPORTED=" + unsupported + " UNKNOWN=" + unknown + " total=" + t;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassificationMetrics)) {
            return false;
        }
        ClassificationMetrics other = (ClassificationMetrics) o;
        // Compares every counter, so two tallies with the same total but a different split are not
        // equal.
        return live == other.live
                && movie == other.movie
                && series == other.series
                && event == other.event
                && radio == other.radio
                && auxiliary == other.auxiliary
                && catchup == other.catchup
                && trailer == other.trailer
                && vodOther == other.vodOther
                && invalid == other.invalid
                && unsupported == other.unsupported
                && unknown == other.unknown;
    }

    @Override
    public final int hashCode() {
        // Folds the twelve counters in declaration order with multiplier 31, matching the fields
        // that equals compares.
        int result = Integer.hashCode(live);
        result = result * 31 + Integer.hashCode(movie);
        result = result * 31 + Integer.hashCode(series);
        result = result * 31 + Integer.hashCode(event);
        result = result * 31 + Integer.hashCode(radio);
        result = result * 31 + Integer.hashCode(auxiliary);
        result = result * 31 + Integer.hashCode(catchup);
        result = result * 31 + Integer.hashCode(trailer);
        result = result * 31 + Integer.hashCode(vodOther);
        result = result * 31 + Integer.hashCode(invalid);
        result = result * 31 + Integer.hashCode(unsupported);
        return result * 31 + Integer.hashCode(unknown);
    }

    @Override
    public final String toString() {
        return "ClassificationMetrics(live=" + live + ", movie=" + movie + ", series=" + series
                + ", event=" + event + ", radio=" + radio + ", auxiliary=" + auxiliary
                + ", catchup=" + catchup + ", trailer=" + trailer + ", vodOther=" + vodOther
                + ", invalid=" + invalid + ", unsupported=" + unsupported + ", unknown=" + unknown + ")";
    }
}
