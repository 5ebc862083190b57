/*
 * Immutable summary of a skipped flag and four counts, compared field by field. The skipped flag
 * comes only from the defaults mask, not from any count argument.
 */
package app.sync4;

public final class Stats {

    public final boolean skipped;

    public final int sources;

    public final int groups;

    public final int fromCache;

    public final int fromDbFallback;

    /**
     * Bit 0 of defaults clear means skipped; bits 1 to 4 set reset
     * sources, groups, fromCache and fromDbFallback to 0.
     */
    public Stats(int sources, int groups, int fromCache, int fromDbFallback, int defaults) {
        // Example: defaults 6 sets skipped true, zeroes sources and groups, and keeps fromCache
        // and fromDbFallback as passed. Defaults 1 keeps all four counts and leaves skipped false.
        // Bits above bit 4 are ignored.
        this.skipped = (defaults & 1) == 0;
        this.sources = (defaults & 2) != 0 ? 0 : sources;
        this.groups = (defaults & 4) != 0 ? 0 : groups;
        this.fromCache = (defaults & 8) != 0 ? 0 : fromCache;
        this.fromDbFallback = (defaults & 0x10) != 0 ? 0 : fromDbFallback;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Stats)) return false;
        Stats that = (Stats)object;
        if (this.skipped != that.skipped) return false;
        if (this.sources != that.sources) return false;
        if (this.groups != that.groups) return false;
        if (this.fromCache != that.fromCache) return false;
        if (this.fromDbFallback != that.fromDbFallback) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With skipped false and all
        // counts 0, the result is 1237*31^4 = 1142395477.
        int result = Boolean.hashCode(this.skipped);
        result = result * 31 + Integer.hashCode(this.sources);
        result = result * 31 + Integer.hashCode(this.groups);
        result = result * 31 + Integer.hashCode(this.fromCache);
        result = result * 31 + Integer.hashCode(this.fromDbFallback);
        return result;
    }

    @Override
    public final String toString() {
        return "Stats(skipped=" + this.skipped + ", sources=" + this.sources + ", groups=" + this.groups + ", fromCache=" + this.fromCache + ", fromDbFallback=" + this.fromDbFallback + ")";
    }
}
