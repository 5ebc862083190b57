/*
 * Collects per-surface focus and poster-loading metrics and writes them to RedactingLog in
 * batches. Each event method gets the surface's CacheEntry through getState and locks on it. It
 * then bumps counters or timing lists and appends a line to a bounded event log. dumpSnapshot
 * later logs one summary line plus the logged events and resets the entry. onRawNavigation stores
 * a PendingInput that onFocusCommitted consumes to time input-to-focus, and onPosterRequest
 * records start times that onPosterSuccess or onPosterError remove. The event methods and
 * dumpSnapshot do nothing in NATIVE source mode.
 */
package app.focus;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.log.RedactingLog;

public abstract class FocusPerfTracker {
    /**
     * Global sequence shared by all surfaces, so the seq values in one surface's log can skip
     * numbers used by another; only onRawNavigation increments it.
     */
    public static final AtomicLong requestSequence = new AtomicLong(0);
    /**
     * Handler on the main looper; the delayed per-surface tasks are posted and cancelled here, so
     * they run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One CacheEntry per surface string, created lazily by getState; entries are never removed
     * here, so a surface keeps the same entry across dumps.
     */
    public static final ConcurrentHashMap trackersBySurface = new ConcurrentHashMap();
    /**
     * The latest delayed task posted for each surface, kept so the next event can cancel it before
     * posting a new one.
     */
    public static final ConcurrentHashMap pendingSnapshots = new ConcurrentHashMap();

    /**
     * Callers hold the entry's lock. The log keeps at most 320 lines, dropping the oldest first,
     * so after 321 events it holds events 2 to 321. Each line is stamped with uptime milliseconds,
     * which do not advance during deep sleep.
     */
    public static void appendLog(CacheEntry state, String message) {
        while (state.events.size() >= 320) {
            state.events.removeFirst();
        }
        state.events.addLast("t=" + SystemClock.uptimeMillis() + " " + message);
    }

    /**
     * Builds the summary line and takes the event lines inside the entry lock, and resets every
     * counter, every list and the pending input there. Logging happens only after the lock is
     * released, so it does not hold up event methods for that surface.
     */
    public static void dumpSnapshot(String surface, String reason) {
        String snapshot;
        Iterable lines;
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            StringBuilder sb = new StringBuilder();
            sb.append("ORDER031B4-PERF06 ");
            sb.append(surface);
            sb.append(" SNAPSHOT reason=");
            sb.append(reason);
            sb.append(" ROOT_RECOMPOSITIONS=");
            sb.append(state.rootRecompositions);
            sb.append(" CATEGORY_RECOMPOSITIONS=");
            sb.append(state.categoryRecompositions);
            sb.append(" GRID_RECOMPOSITIONS=");
            sb.append(state.gridRecompositions);
            sb.append(" CARD_RECOMPOSITIONS=");
            sb.append(state.cardRecompositions);
            sb.append(" HERO_RECOMPOSITIONS=");
            sb.append(state.heroRecompositions);
            sb.append(" GRID_MEASURES=");
            sb.append(state.gridMeasures);
            sb.append(" GRID_PLACEMENTS=");
            sb.append(state.gridPlacements);
            sb.append(" VISIBLE_CARD_COUNT=");
            sb.append(state.visibleCardCount);
            sb.append(" POSTER_REQUESTS=");
            sb.append(state.posterRequests);
            sb.append(" POSTER_UNIQUE=");
            sb.append(state.requestCountsByKey.size());
            sb.append(" POSTER_REPEATS=");
            // Repeats are requests beyond the first per key: counts 3, 1 and 2 give 2 + 0 + 1 = 3,
            // and a count below 1 adds nothing.
            Collection requestCounts = state.requestCountsByKey.values();
            int repeats = 0;
            for (Integer count : (Collection<Integer>) requestCounts) {
                int extra = count.intValue() - 1;
                if (extra < 0) {
                    extra = 0;
                }
                repeats += extra;
            }
            sb.append(repeats);
            sb.append(" POSTER_DECODES=");
            sb.append(state.posterDecodes);
            sb.append(" POSTER_ERRORS=");
            sb.append(state.posterErrors);
            sb.append(" MEMORY_HITS=");
            sb.append(state.memoryHits);
            sb.append(" DISK_HITS=");
            sb.append(state.diskHits);
            sb.append(" POSTER_PREFETCH=");
            sb.append(state.prefetchScheduled);
            sb.append(" POSTER_PREFETCH_STARTED=");
            sb.append(state.prefetchStarted);
            sb.append(" POSTER_PREFETCH_READY=");
            sb.append(state.prefetchReady);
            sb.append(" POSTER_SESSION_HITS=");
            sb.append(state.sessionHits);
            sb.append(" POSTER_DEFERRED=0 MAX_PENDING_NAV_WORK=");
            sb.append(state.maxPendingNavWork);
            sb.append(" INPUT_TO_FOCUS_P50_MS=");
            // Each percentile prints -1 when its list is empty, for example when no input arrived
            // since the last dump.
            sb.append(percentile50(state.inputToFocusMs));
            sb.append(" INPUT_TO_FOCUS_P95_MS=");
            sb.append(percentile95(state.inputToFocusMs));
            sb.append(" INPUT_TO_PRESENT_P50_MS=");
            sb.append(percentile50(state.inputToPresentMs));
            sb.append(" INPUT_TO_PRESENT_P95_MS=");
            sb.append(percentile95(state.inputToPresentMs));
            sb.append(" VIEWPORT_ENTRY_TO_REQUEST_P50_MS=");
            sb.append(percentile50(state.viewportEntryToRequestMs));
            sb.append(" VIEWPORT_ENTRY_TO_REQUEST_P95_MS=");
            sb.append(percentile95(state.viewportEntryToRequestMs));
            sb.append(" REQUEST_TO_IMAGE_READY_P50_MS=");
            sb.append(percentile50(state.requestToImageReadyMs));
            sb.append(" REQUEST_TO_IMAGE_READY_P95_MS=");
            sb.append(percentile95(state.requestToImageReadyMs));
            sb.append(" CACHE_HIT_TO_IMAGE_READY_P50_MS=");
            sb.append(percentile50(state.cacheHitToImageReadyMs));
            sb.append(" CACHE_HIT_TO_IMAGE_READY_P95_MS=");
            sb.append(percentile95(state.cacheHitToImageReadyMs));
            snapshot = sb.toString();
            // The event lines are taken here and logged after the lock is released, one log call
            // per line, each prefixed with the same tag and surface as the summary.
            lines = la.n_2.b1(state.events);
            state.events.clear();
            state.inputToFocusMs.clear();
            state.inputToPresentMs.clear();
            // Dropping the pending input means that a focus commit after a dump logs seq=-1 and
            // adds no input-to-focus sample.
            state.pendingInput = null;
            state.rootRecompositions = 0L;
            state.categoryRecompositions = 0L;
            state.gridRecompositions = 0L;
            state.cardRecompositions = 0L;
            state.heroRecompositions = 0L;
            state.gridMeasures = 0L;
            state.gridPlacements = 0L;
            state.visibleCardCount = 0;
            state.posterRequests = 0L;
            state.posterDecodes = 0L;
            state.posterErrors = 0L;
            state.memoryHits = 0L;
            state.diskHits = 0L;
            state.prefetchScheduled = 0L;
            state.prefetchStarted = 0L;
            state.prefetchReady = 0L;
            state.sessionHits = 0L;
            state.requestCountsByKey.clear();
            state.viewportEntryTimes.clear();
            state.requestStartTimes.clear();
            state.viewportEntryToRequestMs.clear();
            state.requestToImageReadyMs.clear();
            state.cacheHitToImageReadyMs.clear();
            state.maxPendingNavWork = 0;
        }
        RedactingLog.logInfo(snapshot);
        for (String line : (Iterable<String>) lines) {
            RedactingLog.logInfo("ORDER031B4-PERF06 " + surface + " " + line);
        }
    }

    /**
     * Pairs a focus change with the last raw input. The pending input is taken and cleared under
     * the lock, so one input yields at most one sample, and the elapsed time goes to
     * inputToFocusMs.
     */
    public static void onFocusCommitted(int finalIndex, int row, int col, String surface, String zone) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        ya.s_2 deferredResult = new ya.s_2(0);
        synchronized (state) {
            PendingInput pendingInput = state.pendingInput;
            // deferredResult.L carries the taken input out of the lock to the frame callback
            // posted below.
            deferredResult.L = pendingInput;
            state.pendingInput = null;
            // Converts nanoseconds to whole milliseconds by integer division: 12,900,000 ns since
            // the input gives 12 ms.
            Long elapsedMs = pendingInput != null ? Long.valueOf((System.nanoTime() - pendingInput.startedNs) / 1000000) : null;
            if (elapsedMs != null) {
                state.inputToFocusMs.add(elapsedMs);
            }
            StringBuilder sb = new StringBuilder("FOCUS seq=");
            PendingInput pendingInput2 = (PendingInput) deferredResult.L;
            sb.append(pendingInput2 != null ? pendingInput2.sequence : -1L);
            sb.append(" zone=");
            sb.append(zone);
            sb.append(" final=");
            sb.append(finalIndex);
            sb.append(" row=");
            sb.append(row);
            sb.append(" col=");
            sb.append(col);
            sb.append(" inputToFocusMs=");
            sb.append(elapsedMs != null ? elapsedMs.longValue() : -1L);
            appendLog(state, sb.toString());
        }
        // A next-frame callback is posted, with the entry and final index, only when an input was
        // pending; a commit with no prior input posts none.
        if (((PendingInput) deferredResult.L) != null) {
            Choreographer.getInstance().postFrameCallback(new PresentFrameCallback(deferredResult, state, finalIndex));
        }
        // Reschedule the snapshot dump so it runs 900 ms after the latest event.
        Runnable previous = (Runnable) pendingSnapshots.remove(surface);
        if (previous != null) {
            mainHandler.removeCallbacks(previous);
        }
        androidx.lifecycle.a0_2 snapshotTask = new androidx.lifecycle.a0_2(5, surface);
        pendingSnapshots.put(surface, snapshotTask);
        mainHandler.postDelayed(snapshotTask, 900L);
    }

    /**
     * Only logs whether a focus request succeeded; it changes no counter and reposts no task.
     */
    public static void onFocusRequestResult(String surface, boolean success, int requested) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            StringBuilder sb = new StringBuilder("FOCUS_REQUEST_RESULT requested=");
            sb.append(requested);
            sb.append(" success=");
            sb.append(success);
            appendLog(state, sb.toString());
        }
    }

    /**
     * Counts a failed poster load. Removing the key's start time means a later success for that
     * key is timed only if a new request records a fresh start.
     */
    public static void onPosterError(String surface, String kind, String key) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            long total = state.posterErrors + 1;
            state.posterErrors = total;
            if (key.length() > 0) {
                state.requestStartTimes.remove(key);
            }
            StringBuilder sb = new StringBuilder("POSTER_ERROR kind=");
            sb.append(kind);
            sb.append(" key=");
            sb.append(eb.j_2.e1(key, 12));
            sb.append(" total=");
            sb.append(total);
            appendLog(state, sb.toString());
        }
    }

    /**
     * Counts every request, even one with an empty key. For a non-empty key it bumps the per-key
     * count behind POSTER_UNIQUE and POSTER_REPEATS and records a start time for onPosterSuccess.
     */
    public static void onPosterRequest(String surface, String kind, String key, int index) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        long now = SystemClock.uptimeMillis();
        synchronized (state) {
            long total = state.posterRequests + 1;
            state.posterRequests = total;
            if (key.length() > 0) {
                HashMap map = state.requestCountsByKey;
                Integer previousCount = (Integer) map.get(key);
                map.put(key, Integer.valueOf((previousCount != null ? previousCount.intValue() : 0) + 1));
                // putIfAbsent keeps the earliest start. A second request for a key that is still
                // pending leaves the first time, so the measured load covers the whole wait.
                state.requestStartTimes.putIfAbsent(key, Long.valueOf(now));
            }
            // A negative index skips viewport timing. Otherwise, a non-null value from
            // viewportEntryTimes.get(index) yields a sample floored at 0; it is not removed, so
            // later requests for that index measure from the same time.
            if (index >= 0) {
                Long enteredAt = (Long) state.viewportEntryTimes.get(index);
                if (enteredAt != null) {
                    long elapsed = now - enteredAt.longValue();
                    if (elapsed < 0) {
                        elapsed = 0;
                    }
                    state.viewportEntryToRequestMs.add(Long.valueOf(elapsed));
                }
            }
            StringBuilder sb = new StringBuilder("POSTER_REQUEST kind=");
            sb.append(kind);
            sb.append(" index=");
            sb.append(index);
            sb.append(" key=");
            sb.append(eb.j_2.e1(key, 12));
            sb.append(" total=");
            sb.append(total);
            appendLog(state, sb.toString());
        }
    }

    /** A poster that the session cache misses is requested: onPosterRequest. */
    public static void logPosterMiss(String surface, String kind, String key, int index) {
        onPosterRequest(surface, kind, key, index);
    }

    /**
     * Counts scheduled prefetches; unlike onPrefetchStarted, it records no start time.
     */
    public static void onPrefetchScheduled(String surface, String key) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            long total = state.prefetchScheduled + 1;
            state.prefetchScheduled = total;
            StringBuilder sb = new StringBuilder("PREFETCH_SCHEDULED key=");
            sb.append(eb.j_2.e1(key, 16));
            sb.append(" total=");
            sb.append(total);
            appendLog(state, sb.toString());
        }
    }

    /**
     * Counts finished prefetches; the caller's elapsed time and hit flag are only logged and go
     * into no percentile list.
     */
    public static void onPrefetchReady(String surface, String key, long elapsedMs, boolean hit) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            long total = state.prefetchReady + 1;
            state.prefetchReady = total;
            StringBuilder sb = new StringBuilder("PREFETCH_READY key=");
            sb.append(eb.j_2.e1(key, 16));
            sb.append(" elapsedMs=");
            sb.append(elapsedMs);
            sb.append(" hit=");
            sb.append(hit);
            sb.append(" total=");
            sb.append(total);
            appendLog(state, sb.toString());
        }
    }

    public static void onPrefetchStarted(String surface, String key) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        long now = SystemClock.uptimeMillis();
        synchronized (state) {
            long total = state.prefetchStarted + 1;
            state.prefetchStarted = total;
            if (key.length() > 0) {
                // The pf: prefix keeps a prefetch start apart from a direct request's start for
                // the same key, so onPosterSuccess, which removes the bare key, does not take it.
                state.requestStartTimes.putIfAbsent("pf:".concat(key), Long.valueOf(now));
            }
            appendLog(state, "PREFETCH_STARTED key=" + eb.j_2.e1(key, 16));
        }
    }

    /**
     * Sorts a loaded poster by its data source: MEMORY is matched before DISK, and any other
     * source counts as a decode. For a non-empty key with a recorded start, the start is removed.
     * The elapsed time, floored at 0, goes to requestToImageReadyMs and, for memory or disk hits,
     * also to cacheHitToImageReadyMs.
     */
    public static void onPosterSuccess(String surface, String kind, String dataSource, String key) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        long now = SystemClock.uptimeMillis();
        synchronized (state) {
            boolean cacheHit = eb.j_2.B0(dataSource, "MEMORY", true) || eb.j_2.B0(dataSource, "DISK", true);
            if (eb.j_2.B0(dataSource, "MEMORY", true)) {
                state.memoryHits++;
            } else if (eb.j_2.B0(dataSource, "DISK", true)) {
                state.diskHits++;
            } else {
                state.posterDecodes++;
            }
            if (key.length() > 0) {
                Long requestedAt = (Long) state.requestStartTimes.remove(key);
                if (requestedAt != null) {
                    long elapsed = now - requestedAt.longValue();
                    if (elapsed < 0) {
                        elapsed = 0;
                    }
                    state.requestToImageReadyMs.add(Long.valueOf(elapsed));
                    if (cacheHit) {
                        state.cacheHitToImageReadyMs.add(Long.valueOf(elapsed));
                    }
                }
            }
            appendLog(state, "POSTER_SUCCESS kind=" + kind + " source=" + dataSource + " key=" + eb.j_2.e1(key, 12));
        }
    }

    /**
     * Starts timing a navigation press. A new sequence and nanosecond start become the surface's
     * pending input, replacing any input onFocusCommitted has not yet taken, so latency is
     * measured from the latest press.
     */
    public static void onRawNavigation(String surface, int repeatCount, String direction, String zone, int focused, int row, int col, int requested, String scroll, Integer distancePx, Boolean focusRequest) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        long sequence = requestSequence.incrementAndGet();
        long startedNs = System.nanoTime();
        CacheEntry state = getState(surface);
        synchronized (state) {
            state.pendingInput = new PendingInput(requested, sequence, startedNs, direction);
            // maxPendingNavWork only ever becomes 1 here and dumpSnapshot resets it to 0, so a
            // snapshot shows 1 exactly when a raw input arrived since the last dump.
            state.maxPendingNavWork = Math.max(state.maxPendingNavWork, 1);
            StringBuilder sb = new StringBuilder("RAW seq=");
            sb.append(sequence);
            sb.append(" repeat=");
            sb.append(repeatCount);
            sb.append(" dir=");
            sb.append(direction);
            sb.append(" zone=");
            sb.append(zone);
            sb.append(" focused=");
            sb.append(focused);
            sb.append(" row=");
            sb.append(row);
            sb.append(" col=");
            sb.append(col);
            sb.append(" requested=");
            sb.append(requested);
            sb.append(" consumed=true pending=1 scroll=");
            sb.append(scroll);
            sb.append(" distancePx=");
            // Absent optional values are logged as -1 for distancePx and as NATIVE for
            // focusRequest.
            sb.append(distancePx != null ? distancePx.intValue() : -1);
            sb.append(" focusRequest=");
            sb.append(focusRequest != null ? focusRequest : "NATIVE");
            appendLog(state, sb.toString());
        }
        // Same rescheduling as in onFocusCommitted: with key repeats every 200 ms, the queued task
        // keeps moving and runs only 900 ms after the last event.
        Runnable previous = (Runnable) pendingSnapshots.remove(surface);
        if (previous != null) {
            mainHandler.removeCallbacks(previous);
        }
        androidx.lifecycle.a0_2 snapshotTask = new androidx.lifecycle.a0_2(5, surface);
        pendingSnapshots.put(surface, snapshotTask);
        mainHandler.postDelayed(snapshotTask, 900L);
    }

    /**
     * Counts a recomposition for one of five sections. Any other name is ignored, and a null
     * section throws NullPointerException from the string switch.
     */
    public static void onRecomposition(String surface, String section) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            switch (section) {
                case "CARD":
                    state.cardRecompositions++;
                    break;
                case "GRID":
                    state.gridRecompositions++;
                    break;
                case "HERO":
                    state.heroRecompositions++;
                    break;
                case "ROOT":
                    state.rootRecompositions++;
                    break;
                case "CATEGORY":
                    state.categoryRecompositions++;
                    break;
                default:
                    break;
            }
        }
    }

    public static void onViewportPrepare(String surface, int current, int target, int distancePx, boolean targetComposed) {
        if (FeatureFlags.getMode() == SourceMode.NATIVE) {
            return;
        }
        CacheEntry state = getState(surface);
        synchronized (state) {
            StringBuilder sb = new StringBuilder("VIEWPORT_PREPARE current=");
            sb.append(current);
            sb.append(" target=");
            sb.append(target);
            sb.append(" distancePx=");
            sb.append(distancePx);
            sb.append(" targetComposed=");
            sb.append(targetComposed);
            appendLog(state, sb.toString());
        }
    }

    /**
     * Returns -1 for an empty list. The element picked starts from index (int)((size - 1) * 0.5f):
     * 5 samples give index 2, and 4 samples give 1.5, truncated to 1.
     */
    public static long percentile50(ArrayList values) {
        if (values.isEmpty()) {
            return -1L;
        }
        List sorted = la.n_2.T0(values);
        return ((Number) sorted.get(xb.d_2.L((int) ((sorted.size() - 1) * 0.5f), ka.c_2.G(sorted)))).longValue();
    }

    /**
     * Same as percentile50 but with 0.95f: 5 samples give 3.8, truncated to index 3, and 20
     * samples give 18.05, truncated to 18.
     */
    public static long percentile95(ArrayList values) {
        if (values.isEmpty()) {
            return -1L;
        }
        List sorted = la.n_2.T0(values);
        return ((Number) sorted.get(xb.d_2.L((int) ((sorted.size() - 1) * 0.95f), ka.c_2.G(sorted)))).longValue();
    }

    /**
     * Returns the surface's entry, creating it on first use. When two threads create one at once,
     * putIfAbsent keeps the first and both callers return it, so they lock the same object.
     */
    public static CacheEntry getState(String surface) {
        ConcurrentHashMap concurrentHashMap = trackersBySurface;
        CacheEntry cacheEntry = (CacheEntry) concurrentHashMap.get(surface);
        if (cacheEntry == null) {
            cacheEntry = new CacheEntry();
            CacheEntry existing = (CacheEntry) concurrentHashMap.putIfAbsent(surface, cacheEntry);
            if (existing != null) {
                return existing;
            }
        }
        return cacheEntry;
    }
}
