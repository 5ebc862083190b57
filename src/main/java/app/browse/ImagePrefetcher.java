/*
 * Receives each visible index range of a poster grid as a Pair and queues poster loads for the
 * items just beyond it in the scroll direction. The previous range end and time are kept in shared
 * Ref cells and used to work out scroll direction and time per row. Load-time history, the pending
 * queue and the queued-key set are static fields on BitmapLoader, and the queue and key set are
 * changed only while pendingIndices is locked. Nothing is queued when FeatureFlags.isDisabled() is
 * true, the item list is empty or either bound is negative.
 */
package app.browse;

import android.content.Context;
import android.os.SystemClock;

import app.focus.BitmapCache;
import app.focus.BitmapLoader;
import app.focus.FeatureFlags;
import app.focus.FocusPerfTracker;
import app.focus.PosterRequestKey;
import app.player.ui.PlayerUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Queues poster prefetches ahead of the visible grid range while it scrolls. */
public final class ImagePrefetcher implements FlowCollector {
    public final List items;
    /**
     * A negative value means no earlier range, so direction defaults to forward and no rows count
     * as moved.
     */
    public final Ref.IntRef lastRangeEnd;
    public final int columns;
    public final Ref.LongRef lastScrollTimestamp;
    public final Context context;
    public final int itemWidth;
    public final int itemHeight;
    public final String screenName;

    public ImagePrefetcher(List items, Ref.IntRef lastRangeEnd, int columns, Ref.LongRef lastScrollTimestamp,
            Context context, int itemWidth, int itemHeight, String screenName) {
        this.items = items;
        this.lastRangeEnd = lastRangeEnd;
        this.columns = columns;
        this.lastScrollTimestamp = lastScrollTimestamp;
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.screenName = screenName;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Pair range = (Pair) value;
        int start = ((Number) range.getFirst()).intValue();
        int end = ((Number) range.getSecond()).intValue();
        if (start >= 0 && end >= 0 && !items.isEmpty()) {
            long now = SystemClock.uptimeMillis();
            int previousEnd = lastRangeEnd.element;
            boolean scrollingForward;
            // Backward only when an earlier end exists and the new end is smaller; an equal end
            // counts as forward.
            if (previousEnd >= 0 && end < previousEnd) {
                scrollingForward = false;
            } else {
                scrollingForward = true;
            }
            int rowsMoved;
            if (columns > 0 && previousEnd >= 0) {
                // Example: previous end 23, new end 35 and 4 columns give 12 / 4 = 3 rows.
                rowsMoved = Math.abs(end - previousEnd) / columns;
            } else {
                rowsMoved = 0;
            }
            // Elapsed is floored at 1 ms before dividing; 600 ms over 3 rows gives 200 ms per row.
            long elapsed = now - lastScrollTimestamp.element;
            // Estimated time spent per scrolled row; 280 ms when no row was crossed
            long rowDelayMs = rowsMoved > 0 ? (elapsed < 1L ? 1L : elapsed) / rowsMoved : 280L;
            // Both cells are updated before the feature check, so direction and speed stay current
            // even while prefetching is off.
            lastRangeEnd.element = end;
            lastScrollTimestamp.element = now;
            if (!FeatureFlags.isDisabled()) {
                // A change of scroll direction drops everything still queued
                if (scrollingForward != BitmapLoader.scrollingForward) {
                    ArrayDeque pending = BitmapLoader.pendingIndices;
                    // The queue and the key set are cleared together under the queue lock, so a
                    // key is never left marked as queued after its index has been removed.
                    synchronized (pending) {
                        pending.clear();
                        BitmapLoader.queuedKeys.clear();
                    }
                    BitmapLoader.scrollingForward = scrollingForward;
                }
                // The visible bounds are published on every emit, including emits that queue
                // nothing.
                BitmapLoader.visibleStart = start;
                BitmapLoader.visibleEnd = end;
                ArrayList loadTimes = BitmapLoader.loadTimesMs;
                long p95LoadMs;
                synchronized (loadTimes) {
                    if (loadTimes.isEmpty()) {
                        // The fallback applies only when no load time has been recorded yet.
                        p95LoadMs = 671L;
                    } else {
                        List snapshot = la.n_2.T0(loadTimes);
                        // The sample index is (size - 1) * 0.95, truncated and capped by G; for 21
                        // samples it is 19.
                        p95LoadMs = ((Number) snapshot.get(RangesKt.coerceAtMost((int) ((snapshot.size() - 1) * 0.95F),
                                ka.c_2.G(snapshot)))).longValue();
                    }
                }
                // Row time is clamped to 80–800 ms; with a load time of 671 and 200 ms per row,
                // the next step gives ceil(671 / 200) = 4, plus 1, which makes 5 rows, inside the
                // 2–8 range.
                long rowDelay = RangesKt.coerceIn(rowDelayMs, 80L, 800L);
                // Enough rows ahead to cover the 95th-percentile load time at the current scroll speed
                int rowsAhead = RangesKt.coerceIn(
                        (int) ((RangesKt.coerceIn(p95LoadMs, 200L, 3000L) + rowDelay - 1L) / rowDelay) + 1, 2, 8);
                int size = items.size();
                IntRange prefetchRange = null;
                if (size > 0 && columns > 0 && start >= 0 && end >= start) {
                    // Rows become item indices; 5 rows with 4 columns give 20 items.
                    int count = RangesKt.coerceIn(rowsAhead, 1, 8) * columns;
                    if (scrollingForward) {
                        // Forward: start just past the visible end, capped at size; size is then
                        // reused as the exclusive upper bound, so size 100 and end 35 give 36
                        // until 56.
                        int from = end + 1;
                        if (from > size) {
                            from = size;
                        }
                        int to = count + from;
                        if (to <= size) {
                            size = to;
                        }
                        if (from < size) {
                            prefetchRange = RangesKt.until(from, size);
                        }
                    } else {
                        int to;
                        if (start < 0) {
                            to = 0;
                        } else {
                            // Backward: end just before the visible start and go back count items,
                            // floored at 0; start 16 with count 20 gives 0 until 16.
                            to = start;
                        }
                        int from = to - count;
                        if (from < 0) {
                            from = 0;
                        }
                        if (from < to) {
                            prefetchRange = RangesKt.until(from, to);
                        }
                    }
                }
                if (prefetchRange != null) {
                    // The whole scan runs under the queue lock, so the cache and queued-key checks
                    // and the additions happen as one step.
                    synchronized (BitmapLoader.pendingIndices) {
                        int index = prefetchRange.getFirst();
                        int last = prefetchRange.getLast();
                        if (index <= last) {
                            while (true) {
                                // Items already on screen are not prefetched
                                if (start > index || index > end) {
                                    VodBrowseItem item = (VodBrowseItem) la.n_2.F0(index, items);
                                    if (item != null) {
                                        PosterRequestKey request = PlayerUtils.buildPosterRequest(itemWidth, itemHeight,
                                                item.posterUrl);
                                        if (request != null) {
                                            // An index is queued only when its request key is
                                            // neither in BitmapCache nor in queuedKeys, so two
                                            // items with the same poster request are queued once.
                                            if (BitmapCache.get(request.key) == null) {
                                                HashSet queued = BitmapLoader.queuedKeys;
                                                if (!queued.contains(request.key)) {
                                                    // The queue holds item indices; the key set holds
                                                    // request keys for deduplication.
                                                    BitmapLoader.pendingIndices.addLast(index);
                                                    queued.add(request.key);
                                                    FocusPerfTracker.onPrefetchScheduled(screenName, request.key);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // The drain runs whenever a range was computed, even if no new index was
                    // added.
                    BitmapLoader.drainQueue(context, items, itemWidth, itemHeight, screenName);
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
