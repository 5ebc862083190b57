/*
 * Immutable counters for one import pass, built from a bit mask that can zero any argument, with
 * value equality over all eight fields and a "Stats(" text form.
 */
package app.sync4;

/** What one import pass changed. */
public final class ImportStats {
    /** True when the run was skipped. */
    public final boolean skipped;
    public final int sources;
    public final boolean nativeAvailable;
    public final int liveNative;
    public final int movieNative;
    public final int seriesNative;
    public final int rowsUpdated;
    /** Always 0 as built here. */
    public final int contentRowsRewritten;

    /**
     * Bits of {@code defaults} mark arguments left at their default: bit 0 set means not skipped,
     * bits 1 to 6 reset the matching value to 0 / false.
     */
    public ImportStats(final int sources, final boolean nativeAvailable, final int liveNative,
                       final int movieNative, final int seriesNative, final int rowsUpdated,
                       final int defaults) {
        // A clear bit 0 makes skipped true whatever the other bits are. For example, defaults 0x41
        // gives skipped false and rowsUpdated 0, with the other five values as passed. Defaults
        // 0x7E gives skipped true, every count 0 and nativeAvailable false.
        this.skipped = (defaults & 1) == 0;
        this.sources = (defaults & 2) != 0 ? 0 : sources;
        this.nativeAvailable = (defaults & 4) != 0 ? false : nativeAvailable;
        this.liveNative = (defaults & 8) != 0 ? 0 : liveNative;
        this.movieNative = (defaults & 0x10) != 0 ? 0 : movieNative;
        this.seriesNative = (defaults & 0x20) != 0 ? 0 : seriesNative;
        this.rowsUpdated = (defaults & 0x40) != 0 ? 0 : rowsUpdated;
        this.contentRowsRewritten = 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportStats)) {
            return false;
        }
        final ImportStats other = (ImportStats) o;
        // Compares all eight fields with ==, after instanceof has rejected null and other types.
        return skipped == other.skipped
                && sources == other.sources
                && nativeAvailable == other.nativeAvailable
                && liveNative == other.liveNative
                && movieNative == other.movieNative
                && seriesNative == other.seriesNative
                && rowsUpdated == other.rowsUpdated
                && contentRowsRewritten == other.contentRowsRewritten;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 chain as the other result types. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so skipped alone sets the starting value.
        int result = Boolean.hashCode(skipped);
        result = result * 31 + Integer.hashCode(sources);
        result = result * 31 + Boolean.hashCode(nativeAvailable);
        result = result * 31 + Integer.hashCode(liveNative);
        result = result * 31 + Integer.hashCode(movieNative);
        result = result * 31 + Integer.hashCode(seriesNative);
        result = result * 31 + Integer.hashCode(rowsUpdated);
        return result * 31 + Integer.hashCode(contentRowsRewritten);
    }

    @Override
    public final String toString() {
        // Prints with the prefix "Stats(", the same one ReconcileStats uses, so only the field
        // names tell the two apart in output.
        return "Stats(skipped=" + skipped
                + ", sources=" + sources
                + ", nativeAvailable=" + nativeAvailable
                + ", liveNative=" + liveNative
                + ", movieNative=" + movieNative
                + ", seriesNative=" + seriesNative
                + ", rowsUpdated=" + rowsUpdated
                + ", contentRowsRewritten=" + contentRowsRewritten
                + ")";
    }
}
