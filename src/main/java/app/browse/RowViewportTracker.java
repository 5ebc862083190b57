/*
 * A no-argument action that records the first uptime at which a given row index entered the
 * viewport, for a named focus-performance state. It also appends a log line for that first entry.
 * It does nothing when the key is empty or when FeatureFlags reports SourceMode.NATIVE. The
 * per-state record comes from FocusPerfTracker.getState, so every tracker with the same stateName
 * writes into the same viewportEntryTimes map.
 */
package app.browse;

import android.os.SystemClock;

import app.focus.CacheEntry;
import app.focus.FeatureFlags;
import app.focus.FocusPerfTracker;
import app.focus.SourceMode;

public final class RowViewportTracker implements xa.Action {
    public final String key;
    public final String stateName;
    public final int index;

    public RowViewportTracker(int index, String key, String stateName) {
        this.key = key;
        this.stateName = stateName;
        this.index = index;
    }

    @Override
    public final Object c() {
        String rowKey = this.key;
        // An empty key skips all tracking, although c still returns normally.
        if (rowKey.length() > 0) {
            String name = this.stateName;
            int rowIndex = this.index;
            ya.j_2.e("key", rowKey);
            if (FeatureFlags.getMode() != SourceMode.NATIVE) {
                CacheEntry cachePerfState = FocusPerfTracker.getState(name);
                // The timestamp is taken before the lock is acquired, so time spent waiting for
                // the lock is not counted in the recorded entry time.
                long uptimeMillis = SystemClock.uptimeMillis();
                // The insert-if-absent and the log append run under the state's own lock, so a
                // concurrent tracker for the same row cannot log it twice.
                synchronized (cachePerfState) {
                    // Only the first entry of each row into the viewport is logged.
                    if (cachePerfState.viewportEntryTimes.putIfAbsent(rowIndex, uptimeMillis) == null) {
                        FocusPerfTracker.appendLog(cachePerfState, "ROW_ENTERED_VIEWPORT index=" + rowIndex + " key=" + eb.j_2.e1(rowKey, 16));
                    }
                }
            }
        }
        return ka.r_2.a;
    }
}
