/*
 * Keeps per-stage timing statistics in three shared concurrent maps keyed by stage name (total
 * milliseconds, call count and maximum) and logs each sample. record creates missing counters with
 * putIfAbsent and then updates them atomically, so concurrent callers for one stage share a single
 * counter. The three maps are updated one after another, so a reader may briefly see them out of
 * step.
 */
package app.log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PerfStats {
    public static final ConcurrentHashMap totalMs = new ConcurrentHashMap();
    public static final ConcurrentHashMap counts = new ConcurrentHashMap();
    public static final ConcurrentHashMap maxMs = new ConcurrentHashMap();

    public static void record(long ms, String stage) {
        ConcurrentHashMap totals = totalMs;
        AtomicLong total = (AtomicLong) totals.get(stage);
        if (total == null) {
            total = new AtomicLong(0L);
            // If another thread inserted first, its counter is kept and this one dropped, so no
            // addition is lost.
            AtomicLong existingTotal = (AtomicLong) totals.putIfAbsent(stage, total);
            if (existingTotal != null) {
                total = existingTotal;
            }
        }
        // A negative duration adds 0 to the total, still counts as a call, and cannot lower the
        // maximum, which starts at 0.
        total.addAndGet(ms >= 0 ? ms : 0L);
        ConcurrentHashMap countMap = counts;
        AtomicLong count = (AtomicLong) countMap.get(stage);
        if (count == null) {
            count = new AtomicLong(0L);
            AtomicLong existingCount = (AtomicLong) countMap.putIfAbsent(stage, count);
            if (existingCount != null) {
                count = existingCount;
            }
        }
        count.incrementAndGet();
        ConcurrentHashMap maxMap = maxMs;
        AtomicLong max = (AtomicLong) maxMap.get(stage);
        if (max == null) {
            max = new AtomicLong(0L);
            AtomicLong existingMax = (AtomicLong) maxMap.putIfAbsent(stage, max);
            if (existingMax != null) {
                max = existingMax;
            }
        }
        max.updateAndGet(new MaxWithFloor(ms));
        RedactingLog.logInfo("UiPerf stage=" + stage + " ms=" + ms);
    }
}
