/*
 * Callers add elapsed nanoseconds to the four public counters; toDebugString prints them next to
 * four more labels whose value is always 0.
 */
package app.sync4;

/**
 * Segment süreleri; alanlar nanosaniye, çıktı milisaniye.
 */
public final class MatchTimings {
    public long groupNormNanos;
    public long epTokNanos;
    public long hierNanos;
    public long idNanos;

    public final String toDebugString() {
        // Integer division truncates, so 2_999_999 ns prints as 2.
        long g = groupNormNanos / 1_000_000L;
        long gc = 0L / 1_000_000L;
        long ep = epTokNanos / 1_000_000L;
        long hi = hierNanos / 1_000_000L;
        long id = idNanos / 1_000_000L;

        return "groupNorm=" + g + " groupCls="
                + gc
                + " fallback=" + gc + " epTok="
                + ep
                + " hier=" + hi + " id="
                + id
                + " evtRadio=" + gc + " other="
                + gc;
    }
}
