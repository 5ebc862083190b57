/*
 * Holds one surface's counters, timing sample lists and event lines as public mutable fields with
 * no methods, so every update and read is done by the callers.
 */
package app.focus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/** FocusPerfTracker's record of one surface (counters, timing samples, event lines); callers lock it. */
public final class CacheEntry {
    /**
     * An ArrayDeque, so callers can add or drop lines at either end; nothing here caps its size.
     */
    public final ArrayDeque<String> events = new ArrayDeque<>();
    public PendingInput pendingInput;
    public long rootRecompositions, categoryRecompositions, gridRecompositions, cardRecompositions, heroRecompositions;
    public long gridMeasures, gridPlacements;
    public int visibleCardCount;
    public long posterRequests, posterDecodes, posterErrors, memoryHits, diskHits;
    public long prefetchScheduled, prefetchStarted, prefetchReady, sessionHits;
    public int maxPendingNavWork;
    /**
     * A key never counted has no entry, so get returns null rather than zero.
     */
    public final HashMap<String, Integer> requestCountsByKey = new HashMap<>();
    public final HashMap<Object, Long> viewportEntryTimes = new HashMap<>();
    public final HashMap<String, Long> requestStartTimes = new HashMap<>();
    /**
     * Each sample list keeps every value added, in insertion order, until callers clear it.
     */
    public final ArrayList<Long> inputToFocusMs = new ArrayList<>();
    public final ArrayList<Long> inputToPresentMs = new ArrayList<>();
    public final ArrayList<Long> viewportEntryToRequestMs = new ArrayList<>();
    public final ArrayList<Long> requestToImageReadyMs = new ArrayList<>();
    public final ArrayList<Long> cacheHitToImageReadyMs = new ArrayList<>();
}
