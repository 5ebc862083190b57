/*
 * Collects diagnostics for D-pad navigation in the catalog: global atomic counters, two 256-slot
 * latency sample buffers and a 128-slot ring of per-key trace records. The record methods are
 * called while a key is handled. Each one either bumps a counter or fills fields of the ring slot
 * for a trace sequence number, under the shared lock. dumpTrace reads everything at once and
 * writes several log lines: counters and percentiles, a Media3 playback window, frame cadence,
 * hold runtime, and the last 40 traced keys. It then resets the FrameMetrics and FrameTimings
 * windows, but the counters declared here keep accumulating.
 */
package app.focus;

import android.os.SystemClock;
import android.view.Choreographer;

import app.log.RedactingLog;
import eb.j_2;
import gb.t_2;
import la.m_2;
import la.n_2;
import playback.FrameTimingsAccess;
import playback.LiveSessionManager;
import playback.Media3PlaybackSession;
import x4.c_2;
import x4.z_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/* Catalog D-pad diagnostics: key trace ring, latency samples and perf counters. */
public abstract class KeyPerfTrace {
    /**
     * Event counters that dumpTrace reports, all except navigationRequests. dumpTrace never resets
     * them, so each dump shows totals since class load rather than since the previous dump.
     */
    public static final AtomicInteger focusEvents = new AtomicInteger(0);
    public static final AtomicInteger focusStateUpdates = new AtomicInteger(0);
    public static final AtomicInteger catalogUiStateMutations = new AtomicInteger(0);
    public static final AtomicInteger rawKeyEvents = new AtomicInteger(0);
    public static final AtomicInteger processedKeyEvents = new AtomicInteger(0);
    public static final AtomicInteger supersededEvents = new AtomicInteger(0);
    public static final AtomicInteger navigationRequests = new AtomicInteger(0);
    public static final AtomicInteger maxPendingNavWork = new AtomicInteger(0);
    public static final AtomicInteger focusActions = new AtomicInteger(0);
    public static final AtomicInteger scrollActions = new AtomicInteger(0);
    public static final AtomicInteger bringIntoViewCount = new AtomicInteger(0);
    public static final AtomicInteger liveRootRecompositions = new AtomicInteger(0);
    public static final AtomicInteger categoryListRecompositions = new AtomicInteger(0);
    public static final AtomicInteger categoryRecompositions = new AtomicInteger(0);
    public static final AtomicInteger categoryItemMeasures = new AtomicInteger(0);
    public static final AtomicInteger categoryItemPlacements = new AtomicInteger(0);
    public static final AtomicInteger channelListRecompositions = new AtomicInteger(0);
    public static final AtomicInteger channelRowRecompositions = new AtomicInteger(0);
    public static final AtomicInteger playerHostRecompositions = new AtomicInteger(0);
    public static final AtomicInteger sidebarRecompositions = new AtomicInteger(0);
    public static final AtomicInteger coilRequests = new AtomicInteger(0);
    public static final AtomicInteger coilMemoryHits = new AtomicInteger(0);
    public static final AtomicInteger coilDiskHits = new AtomicInteger(0);
    public static final AtomicInteger coilDecodes = new AtomicInteger(0);
    public static final AtomicInteger coilErrors = new AtomicInteger(0);
    public static final AtomicInteger coilRepeats = new AtomicInteger(0);
    public static final AtomicInteger coilDeferred = new AtomicInteger(0);
    public static final AtomicInteger logoSessionHits = new AtomicInteger(0);
    public static final AtomicInteger logoNegativeHits = new AtomicInteger(0);

    /**
     * Every non-empty image key seen by recordCoilRequest, used to detect repeats; its size is
     * reported as COIL_UNIQUE. coilErrorKeySet limits error logging to the first error per key.
     * Neither set is cleared here, so both grow with each distinct key.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> coilKeySet = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap.KeySetView<String, Boolean> coilErrorKeySet = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap.KeySetView<Long, Boolean> frameCallbackKeys = ConcurrentHashMap.newKeySet();

    /**
     * Key-down time in the SystemClock.elapsedRealtimeNanos base; 0 means no key is pending, and
     * recordKeyEvidenceFinal then skips its latency sample.
     */
    public static final AtomicLong lastKeyDownNanos = new AtomicLong(0L);
    /**
     * Fixed circular buffers: a writer stores at counter modulo 256, so after 256 samples the
     * oldest are overwritten. percentile reads them with the same counter.
     */
    public static final long[] frameDeltaSamples = new long[256];
    public static final long[] repeatIntervalSamples = new long[256];
    public static final AtomicInteger sampleIndex = new AtomicInteger(0);
    public static final AtomicInteger repeatSampleIndex = new AtomicInteger(0);

    /**
     * Size of the trace ring; sequence n lives in slot n % 128, so seq 5 and seq 133 share slot 5.
     */
    private static final int RING_SIZE = 128;
    /**
     * Guards every read and write of ring slot fields; each ring access in this class takes it
     * before touching a slot.
     */
    public static final Object lock = new Object();
    public static final CatalogState[] ring = new CatalogState[RING_SIZE];
    /**
     * sequence is the next trace number, and dumpTrace treats everything below it as traced.
     * latestSeq and currentSeq start at -1, meaning no trace yet, and every writer skips negative
     * values.
     */
    public static final AtomicInteger sequence;
    public static final AtomicInteger latestSeq;
    public static final AtomicInteger currentSeq;

    static {
        // Fills every slot once so lookups by seq % RING_SIZE never hit null. The slots are reused
        // in place and never reallocated.
        int i = 0;
        while (i < RING_SIZE) {
            CatalogState catalogState = new CatalogState();
            i = i + 1;
            ring[i - 1] = catalogState;
        }
        sequence = new AtomicInteger(0);
        latestSeq = new AtomicInteger(-1);
        currentSeq = new AtomicInteger(-1);
    }

    public static void recordFocusAction() {
        focusActions.incrementAndGet();
    }

    public static void recordProcessedKey() {
        processedKeyEvents.incrementAndGet();
    }

    /**
     * Writes viewport data into the slot for trace seq index. The slot.seq check skips a slot that
     * now holds a different key; e.g. index 5 after seq 133 has reused slot 5 does nothing.
     * Negative indices are ignored without taking the lock.
     */
    public static void recordViewportRequest(int index, int targetIndex, int listSize, boolean requested) {
        if (index >= 0) {
            synchronized (lock) {
                CatalogState catalogState = ring[index % RING_SIZE];
                if (catalogState.seq == index) {
                    catalogState.viewportTarget = targetIndex;
                    catalogState.viewportRequiredPx = listSize;
                    catalogState.viewportScrolled = requested;
                }
            }
        }
    }

    /**
     * Dispatches on the ScreenName ordinal: ordinals 0 through 6 each bump their own recomposition
     * counter, and any other ordinal throws t_2. A new ScreenName constant therefore needs a case
     * here.
     */
    public static void recordRecomposition(ScreenName screen) {
        switch (screen.ordinal()) {
            case 0:
                liveRootRecompositions.incrementAndGet();
                break;
            case 1:
                categoryListRecompositions.incrementAndGet();
                break;
            case 2:
                categoryRecompositions.incrementAndGet();
                break;
            case 3:
                channelListRecompositions.incrementAndGet();
                break;
            case 4:
                channelRowRecompositions.incrementAndGet();
                break;
            case 5:
                playerHostRecompositions.incrementAndGet();
                break;
            case 6:
                sidebarRecompositions.incrementAndGet();
                break;
            default:
                throw new t_2(0);
        }
    }

    /**
     * Every call counts a request. A non-empty key that was already in coilKeySet also counts as a
     * repeat, e.g. the second request for the same key gives requests 2, repeats 1. Empty keys are
     * never stored, so they never count as repeats or as unique.
     */
    public static void recordCoilRequest(String key) {
        coilRequests.incrementAndGet();
        if (key.length() > 0 && !coilKeySet.add(key)) {
            coilRepeats.incrementAndGet();
        }
    }

    /**
     * Uppercases with Locale.ROOT so the comparison does not depend on the device locale. Each
     * hash case only narrows the choice and equals confirms it. "MEMORY" and "MEMORY_CACHE" count
     * as memory hits and "DISK" as a disk hit. Any other text, including one whose hash collides,
     * counts as a decode, so "network" or "" both add a decode.
     */
    public static void recordCoilSource(String source) {
        String upperCase = source.toUpperCase(Locale.ROOT);
        switch (upperCase.hashCode()) {
            case -2024427263:
                if (upperCase.equals("MEMORY")) {
                    coilMemoryHits.incrementAndGet();
                    return;
                }
                coilDecodes.incrementAndGet();
                return;
            case -44153180:
                if (upperCase.equals("MEMORY_CACHE")) {
                    coilMemoryHits.incrementAndGet();
                    return;
                }
                coilDecodes.incrementAndGet();
                return;
            case 2098589:
                if (upperCase.equals("DISK")) {
                    coilDiskHits.incrementAndGet();
                    return;
                }
                coilDecodes.incrementAndGet();
                return;
            default:
                coilDecodes.incrementAndGet();
                return;
        }
    }

    /**
     * Counts every error but logs only the first one per non-empty key. The log line carries the
     * key's hashCode rather than the key, plus the throwable's simple class name and message, or
     * UNKNOWN when the message is null.
     */
    public static void recordCoilError(String key, Throwable th) {
        coilErrors.incrementAndGet();
        if (key.length() > 0 && coilErrorKeySet.add(key)) {
            List list = RedactingLog.sensitiveKeys;
            int hashCode = key.hashCode();
            String simpleName = th.getClass().getSimpleName();
            String message = th.getMessage();
            RedactingLog.logInfo("ORDER031B4-PERF04 COIL_ERROR keyHash=" + hashCode + " type=" + simpleName + " message=" + (message != null ? j_2.d1(message, 160) : "UNKNOWN"));
        }
    }

    /**
     * Attaches the decision to the latest trace (latestSeq), not currentSeq; it does nothing
     * before any trace exists or once that slot has been reused.
     */
    public static void recordNavigationDecision(String decision) {
        int seqValue = latestSeq.get();
        if (seqValue >= 0) {
            synchronized (lock) {
                CatalogState catalogState = ring[seqValue % RING_SIZE];
                if (catalogState.seq == seqValue) {
                    catalogState.navigationDecision = decision;
                }
            }
        }
    }

    /**
     * The slot update needs a non-negative seq and a matching slot, but the log line is written
     * even for a negative seq unless CatalogUiState.suppressLogs is set. A null requestFocusResult
     * is stored and logged as "N/A", so the trace can tell that no focus request was made apart
     * from a failed one.
     */
    public static void recordKeyHandler(int seq, String handler, String focusRequester, Boolean requestFocusResult, boolean eventConsumed) {
        if (seq >= 0) {
            synchronized (KeyPerfTrace.lock) {
                CatalogState catalogState = KeyPerfTrace.ring[seq % RING_SIZE];
                if (catalogState.seq == seq) {
                    catalogState.handler = handler;
                    catalogState.focusRequester = focusRequester;
                    catalogState.requestFocusResult = requestFocusResult == null ? "N/A" : String.valueOf(requestFocusResult.booleanValue());
                    catalogState.eventConsumed = String.valueOf(eventConsumed);
                }
            }
        }
        if (CatalogUiState.suppressLogs.get()) {
            return;
        }
        List list = RedactingLog.sensitiveKeys;
        RedactingLog.logInfo("ORDER031B4-PERF03 KEY_EVIDENCE_HANDLER seq=" + seq + " handler=" + handler + " FocusRequester=" + focusRequester + " requestFocusResult=" + (requestFocusResult == null ? "N/A" : String.valueOf(requestFocusResult.booleanValue())) + " eventConsumed=" + eventConsumed);
    }

    /**
     * Does nothing in SourceMode.NATIVE. Otherwise it prefers currentSeq and falls back to
     * latestSeq when currentSeq is -1.
     */
    public static void recordKeyEvidenceFinal(String zone, int focusedIndex) {
        if (CatalogSnapshot.currentRepository() != SourceMode.NATIVE) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long andSet = lastKeyDownNanos.get();
            int seq = currentSeq.get();
            if (seq < 0) {
                seq = latestSeq.get();
            }
            if (seq >= 0) {
                synchronized (lock) {
                    CatalogState catalogState = ring[seq % RING_SIZE];
                    if (catalogState.seq == seq) {
                        catalogState.finalFocusedIndex = focusedIndex;
                        // Converts nanoseconds to milliseconds for the trace, e.g. 5,000,123,456
                        // ns becomes 5000 ms.
                        catalogState.focusCommitted = elapsedRealtimeNanos / 1000000;
                        catalogState.finalFocusedZone = zone;
                    }
                }
            }
            if (!CatalogUiState.suppressLogs.get()) {
                List list = RedactingLog.sensitiveKeys;
                RedactingLog.logInfo("ORDER031B4-PERF03 KEY_EVIDENCE_FINAL seq=" + seq + " finalFocusedZone=" + zone + " finalFocusedNode=" + zone + "[" + focusedIndex + "]");
            }
            // Records latency only after a real key-down that is not in the future. For example,
            // key-down at 1,000,000,000 ns and now 1,016,500,000 ns store 16 ms in
            // frameDeltaSamples.
            if (andSet > 0 && elapsedRealtimeNanos >= andSet) {
                long[] jArr = frameDeltaSamples;
                jArr[sampleIndex.getAndIncrement() % jArr.length] = (elapsedRealtimeNanos - andSet) / 1000000;
                Object metricsLock = FrameMetrics.lock;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long lastKeyTime = FrameMetrics.lastKeyTimeMs.get();
                if (lastKeyTime > 0L) {
                    long sinceKey = elapsedRealtime - lastKeyTime;
                    // The gap since FrameMetrics' last key time is clamped at 0, so a key time
                    // after this moment records 0 rather than a negative gap.
                    FrameMetrics.record(FrameMetrics.scrollGaps, FrameMetrics.scrollGapCount, sinceKey >= 0L ? sinceKey : 0L);
                }
                FrameMetrics.recordInterval(FrameMetrics.presentLatencies, FrameMetrics.presentCount, FrameMetrics.lastFocusCommitMs, elapsedRealtime);
                // Posts a one-shot Choreographer callback carrying the trace seq and key-down
                // time, so the next frame can be tied back to this key. Must be called on a thread
                // with a Looper, as Choreographer.getInstance requires.
                Choreographer.getInstance().postFrameCallback(new FrameTimingCallback(seq, andSet));
            }
        }
    }

    /**
     * Reads every metric source and logs it; the order matters because the FrameMetrics and
     * FrameTimings windows are reset right after they are logged. percentile returns -1 for a
     * buffer with no samples, so an empty window logs -1 rather than 0.
     */
    public static void dumpTrace(String tag) {
        long[] jArr = frameDeltaSamples;
        AtomicInteger index = sampleIndex;
        long percentile = percentile(jArr, index.get(), 0.5d);
        long percentile2 = percentile(jArr, index.get(), 0.95d);
        long[] jArr2 = repeatIntervalSamples;
        AtomicInteger index2 = repeatSampleIndex;
        long percentile3 = percentile(jArr2, index2.get(), 0.5d);
        long percentile4 = percentile(jArr2, index2.get(), 0.95d);
        List list = RedactingLog.sensitiveKeys;
        SourceMode repo = CatalogSnapshot.currentRepository();
        String animationsMode = ((Boolean) CatalogSnapshot.minimalMode.getValue()).booleanValue() ? "MINIMAL" : "CURRENT";
        String logosMode = ((Boolean) CatalogSnapshot.animationsEnabled.getValue()).booleanValue() ? "ON" : "FROZEN";
        String videoMode = ((Boolean) CatalogSnapshot.videoEnabled.getValue()).booleanValue() ? "ON" : "OFF";
        VideoRenderMode surfaceState = (VideoRenderMode) CatalogSnapshot.surfaceLayout.getValue();
        PlayerSurfaceType categoryState = (PlayerSurfaceType) CatalogSnapshot.hostState.getValue();
        ScrollStrategy stableState = (ScrollStrategy) CatalogSnapshot.viewportState.getValue();
        PosterLoadMode logoSourceState = (PosterLoadMode) CatalogSnapshot.logoPipelineState.getValue();
        String posterWorkMode = CatalogSnapshot.isFrozen() ? "FROZEN" : "R2";
        // Builds a one-line description of the current catalog configuration; it prefixes the
        // counters line so samples can be compared across configurations.
        StringBuilder keyProbe = new StringBuilder();
        keyProbe.append("nav=").append(repo).append(" animations=").append(animationsMode).append(" logos=");
        keyProbe.append(logosMode).append(" video=").append(videoMode).append(" surface=");
        keyProbe.append(surfaceState).append(" host=").append(categoryState).append(" viewport=");
        keyProbe.append(stableState).append(" logoPipeline=").append(logoSourceState).append(" posterWork=");
        keyProbe.append(posterWorkMode).append(" holdBarriers=PERF07_PRESENT_PACED");
        String config = keyProbe.toString();
        // Also includes the playback and D-pad counters kept by FrameTimingsAccess and
        // TrackOption. None of the values printed here are reset by this method.
        RedactingLog.logInfo("ORDER031B4-PERF03 " + tag + " " + config + " RAW_KEY_EVENTS=" + rawKeyEvents.get() + " PROCESSED_KEY_EVENTS=" + processedKeyEvents.get() + " SUPERSEDED_EVENTS=" + supersededEvents.get() + " MAX_PENDING_NAV_WORK=" + maxPendingNavWork.get() + " FOCUS_EVENTS=" + focusEvents.get() + " FOCUS_STATE_UPDATES=" + focusStateUpdates.get() + " CATALOG_UISTATE_MUTATIONS=" + catalogUiStateMutations.get() + " FOCUS_ACTIONS=" + focusActions.get() + " SCROLL_ACTIONS=" + scrollActions.get() + " BRING_INTO_VIEW=" + bringIntoViewCount.get() + " INPUT_TO_FOCUS_P50=" + percentile + " INPUT_TO_FOCUS_P95=" + percentile2 + " INPUT_TO_PRESENT_P50=" + percentile3 + " INPUT_TO_PRESENT_P95=" + percentile4 + " LIVE_ROOT_RECOMPOSITIONS=" + liveRootRecompositions.get() + " CATEGORY_LIST_RECOMPOSITIONS=" + categoryListRecompositions.get() + " CATEGORY_ROW_RECOMPOSITIONS=" + categoryRecompositions.get() + " CATEGORY_ITEM_MEASURES=" + categoryItemMeasures.get() + " CATEGORY_ITEM_PLACEMENTS=" + categoryItemPlacements.get() + " CHANNEL_LIST_RECOMPOSITIONS=" + channelListRecompositions.get() + " CHANNEL_ROW_RECOMPOSITIONS=" + channelRowRecompositions.get() + " PLAYER_HOST_RECOMPOSITIONS=" + playerHostRecompositions.get() + " SIDEBAR_RECOMPOSITIONS=" + sidebarRecompositions.get() + " COIL_REQUESTS=" + coilRequests.get() + " COIL_MEMORY=" + coilMemoryHits.get() + " COIL_DISK=" + coilDiskHits.get() + " COIL_DECODES=" + coilDecodes.get() + " COIL_ERRORS=" + coilErrors.get() + " COIL_UNIQUE=" + coilKeySet.size() + " COIL_REPEATS=" + coilRepeats.get() + " COIL_DEFERRED=" + coilDeferred.get() + " LOGO_SESSION_HITS=" + logoSessionHits.get() + " LOGO_NEGATIVE_HITS=" + logoNegativeHits.get() + " PLAYER_ATTACHES=" + FrameTimingsAccess.playerAttaches.get() + " SURFACE_REBINDS=" + FrameTimingsAccess.surfaceRebinds.get() + " MEDIA_PREPARES=" + FrameTimingsAccess.mediaPrepares.get() + " DPAD_RAW=" + TrackOption.dpadRaw.get() + " DPAD_COALESCED=" + TrackOption.dpadCoalesced.get() + " DPAD_DROPPED=" + TrackOption.dpadDropped.get());
        LiveSessionManager liveSessionManager = LiveSessionManager.INSTANCE;
        Media3PlaybackSession session = LiveSessionManager.session;
        if (session != null) {
            z_2 exoPlayerImpl = session.player;
            c_2 decoderCounters;
            // With no player, decoderCounters stays null and every counter-based value below
            // becomes -1.
            if (exoPlayerImpl != null) {
                exoPlayerImpl.g0();
                decoderCounters = exoPlayerImpl.c0();
            } else {
                decoderCounters = null;
            }
            if (decoderCounters != null) {
                // Entering the counters' monitor makes their latest values visible to this thread.
                synchronized (decoderCounters) {
                }
            }
            // Each raw counter is -1 when there are no counters, and that -1 then propagates into
            // every delta that uses it.
            int droppedBuffers = decoderCounters != null ? decoderCounters.g : -1;
            int renderedBuffers = decoderCounters != null ? decoderCounters.e : -1;
            long offsetTotalUs = decoderCounters != null ? decoderCounters.k : -1L;
            int offsetCount = decoderCounters != null ? decoderCounters.l : -1;
            long j7 = session.bufferStartUs;
            // Each delta subtracts the baseline kept on the session and is -1 when either side is
            // negative. For example, offsetTotalUs 50,000 with bufferStartUs 20,000 gives 30,000.
            // With offsetCount 40 and trackGroupIndex 10, countDelta is 30 and averageUs is 1,000.
            long totalDelta = j7 >= 0L && offsetTotalUs >= 0L ? offsetTotalUs - j7 : -1L;
            int trackGroupIndex = session.trackGroupIndex;
            int countDelta = trackGroupIndex >= 0 && offsetCount >= 0 ? offsetCount - trackGroupIndex : -1;
            // A zero or negative count delta yields -1 rather than dividing by zero.
            long averageUs = countDelta > 0 ? totalDelta / countDelta : -1L;
            int rebufferCount = session.rebufferCount.get();
            int videoTrackIndex = session.videoTrackIndex;
            int droppedFramesDelta = rebufferCount >= 0 && videoTrackIndex >= 0 ? rebufferCount - videoTrackIndex : -1;
            int audioTrackIndex = session.audioTrackIndex;
            int droppedBuffersDelta = droppedBuffers >= 0 && audioTrackIndex >= 0 ? droppedBuffers - audioTrackIndex : -1;
            int subtitleTrackIndex = session.subtitleTrackIndex;
            int renderedBuffersDelta = renderedBuffers >= 0 && subtitleTrackIndex >= 0 ? renderedBuffers - subtitleTrackIndex : -1;
            RedactingLog.logInfo("ORDER031B4-PERF03 MEDIA3_WINDOW tag=" + tag + " droppedFramesDelta=" + droppedFramesDelta + " droppedBuffersDelta=" + droppedBuffersDelta + " renderedBuffersDelta=" + renderedBuffersDelta + " videoFrameProcessingOffsetTotalUsDelta=" + totalDelta + " videoFrameProcessingOffsetCountDelta=" + countDelta + " videoFrameProcessingOffsetAverageUs=" + averageUs);
        } else {
            RedactingLog.logInfo("ORDER031B4-PERF03 MEDIA3_WINDOW tag=" + tag + " session=NONE");
        }
        // compareAndSet makes sure only one caller removes the frame callback, even if dumps
        // overlap or repeat; later dumps find tracking already off.
        if (FrameMetrics.frameTrackingActive.compareAndSet(true, false)) {
            Choreographer.getInstance().removeFrameCallback(FrameMetrics.frameCallback);
        }

        // Each snapshot is taken with the sample count read at this moment, so samples added later
        // fall into the next window.
        long[] snapshot = FrameMetrics.snapshot(FrameMetrics.frameIntervals, FrameMetrics.frameIntervalCount.get());
        long[] snapshot2 = FrameMetrics.snapshot(FrameMetrics.scrollSamples, FrameMetrics.scrollCount.get());
        long[] snapshot3 = FrameMetrics.snapshot(FrameMetrics.frameGaps, FrameMetrics.frameGapCount.get());
        long[] snapshot4 = FrameMetrics.snapshot(FrameMetrics.presentLatencies, FrameMetrics.presentCount.get());
        long[] snapshot5 = FrameMetrics.snapshot(FrameMetrics.keyLatencies, FrameMetrics.keyCount.get());
        long[] snapshot6 = FrameMetrics.snapshot(FrameMetrics.frameTimes, FrameMetrics.frameCount.get());
        long[] snapshot7 = FrameMetrics.snapshot(FrameMetrics.dispatchTimes, FrameMetrics.dispatchCount.get());
        long[] snapshot8 = FrameMetrics.snapshot(FrameMetrics.layoutTimes, FrameMetrics.layoutCount.get());
        long[] snapshot9 = FrameMetrics.snapshot(FrameMetrics.focusGaps, FrameMetrics.focusGapCount.get());
        long[] snapshot10 = FrameMetrics.snapshot(FrameMetrics.scrollGaps, FrameMetrics.scrollGapCount.get());
        long[] snapshot11 = FrameMetrics.snapshot(FrameMetrics.bindTimes, FrameMetrics.bindCount.get());
        // Visible motion falls back to focus commits when nothing was presented.
        long[] visibleMotion = snapshot5.length == 0 ? snapshot4 : snapshot5;
        String formatFps = FrameMetrics.formatFps(snapshot);
        String formatFps2 = FrameMetrics.formatFps(snapshot2);
        String formatFps3 = FrameMetrics.formatFps(visibleMotion);
        int superseded = supersededEvents.get();
        int rawKeys = rawKeyEvents.get();
        // Integer percentage rounded down, e.g. 7 superseded out of 30 raw gives 700 / 30 = 23;
        // with no raw keys it is 0, so there is no division by zero.
        int supersededPercent = rawKeys <= 0 ? 0 : superseded * 100 / rawKeys;
        int missedVsync = 0;
        // Two thresholds over the same frame times: a frame of 32 ms or more counts in both
        // MISSED_VSYNC and SLOW_UI. For example, [16, 30, 40] gives missedVsync 2 and slowUi 1.
        for (long frameTime : snapshot6) {
            if (frameTime >= 28L) {
                missedVsync++;
            }
        }
        int slowUi = 0;
        for (long frameTime : snapshot6) {
            if (frameTime >= 32L) {
                slowUi++;
            }
        }

        List list2 = RedactingLog.sensitiveKeys;
        RedactingLog.logInfo("ORDER031B4-PERF06 CADENCE tag=" + tag + " RAW_REPEAT_INTERVAL_P50_P95=" + FrameMetrics.percentile(snapshot, 0.5d) + "/" + FrameMetrics.percentile(snapshot, 0.95d) + " ACCEPTED_NAV_INTERVAL_P50_P95=" + FrameMetrics.percentile(snapshot2, 0.5d) + "/" + FrameMetrics.percentile(snapshot2, 0.95d) + " SCROLL_START_INTERVAL_P50_P95=" + FrameMetrics.percentile(snapshot3, 0.5d) + "/" + FrameMetrics.percentile(snapshot3, 0.95d) + " FOCUS_COMMIT_INTERVAL_P50_P95=" + FrameMetrics.percentile(snapshot4, 0.5d) + "/" + FrameMetrics.percentile(snapshot4, 0.95d) + " PRESENT_INTERVAL_P50_P95=" + FrameMetrics.percentile(snapshot5, 0.5d) + "/" + FrameMetrics.percentile(snapshot5, 0.95d) + " VISIBLE_MOTION_GAP_P50_P95=" + FrameMetrics.percentile(visibleMotion, 0.5d) + "/" + FrameMetrics.percentile(visibleMotion, 0.95d) + " KEY_TO_SCROLL_START_P50_P95=" + FrameMetrics.percentile(snapshot9, 0.5d) + "/" + FrameMetrics.percentile(snapshot9, 0.95d) + " KEY_TO_FOCUS_P50_P95=" + FrameMetrics.percentile(snapshot10, 0.5d) + "/" + FrameMetrics.percentile(snapshot10, 0.95d) + " KEY_TO_PRESENT_P50_P95=" + FrameMetrics.percentile(snapshot11, 0.5d) + "/" + FrameMetrics.percentile(snapshot11, 0.95d) + " FRAME_BARRIER_P50_P95=" + FrameMetrics.percentile(snapshot7, 0.5d) + "/" + FrameMetrics.percentile(snapshot7, 0.95d) + " SCROLL_PHASE_P50_P95=" + FrameMetrics.percentile(snapshot8, 0.5d) + "/" + FrameMetrics.percentile(snapshot8, 0.95d) + " FRAME_TIME_P50_P95_P99=" + FrameMetrics.percentile(snapshot6, 0.5d) + "/" + FrameMetrics.percentile(snapshot6, 0.95d) + "/" + FrameMetrics.percentile(snapshot6, 0.99d) + " MISSED_VSYNC=" + missedVsync + " SLOW_UI=" + slowUi + " RAW_EVENTS_PER_SECOND=" + formatFps + " ACCEPTED_MOVES_PER_SECOND=" + formatFps2 + " VISIBLE_MOVES_PER_SECOND=" + formatFps3 + " SUPERSEDED_PERCENT=" + supersededPercent + " RAW_N=" + snapshot.length + " ACCEPTED_N=" + snapshot2.length + " SCROLL_N=" + snapshot3.length + " FOCUS_N=" + snapshot4.length + " PRESENT_N=" + snapshot5.length + " FRAME_N=" + snapshot6.length);
        // Must come after every snapshot and the CADENCE line; otherwise the window would be
        // cleared before it is reported.
        FrameMetrics.reset();
        long[] latestSamples = FrameTimings.latestSamples(FrameTimings.frameDeltas, FrameTimings.frameIndex.get());
        long[] latestSamples2 = FrameTimings.latestSamples(FrameTimings.tapDurations, FrameTimings.tapIndex.get());
        long[] latestSamples3 = FrameTimings.latestSamples(FrameTimings.scrollDurations, FrameTimings.scrollIndex.get());
        long[] latestSamples4 = FrameTimings.latestSamples(FrameTimings.holdDurations, FrameTimings.holdIndex.get());
        int presentOpportunities = FrameTimings.coalescedCount.get();
        // Focus commits are the number of hold-duration samples, set against
        // FrameTimings.coalescedCount.
        int focusCommits = latestSamples4.length;
        // For example, 30 commits over 60 opportunities gives 0.50. With no opportunities the
        // ratio is 0.0, avoiding division by zero.
        double length5 = presentOpportunities <= 0 ? 0.0 : (double) focusCommits / presentOpportunities;
        String formatFps4 = FrameTimings.formatFps(latestSamples);
        String formatFps5 = FrameTimings.formatFps(latestSamples2);
        String formatFps6 = FrameTimings.formatFps(latestSamples3);
        String formatFps7 = FrameTimings.formatFps(latestSamples4);
        int length6 = latestSamples.length;
        int length7 = latestSamples2.length;
        int length8 = latestSamples3.length;
        int length9 = latestSamples4.length;
        // String.format without a Locale uses the default locale, so the decimal separator in this
        // field follows the device setting.
        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(length5)}, 1));
        RedactingLog.logInfo("ORDER031B4-PERF07 HOLD_RUNTIME INPUT_IDLE tag=" + tag + " RAW_INPUT_RATE=" + formatFps4 + " LOGICAL_ADVANCE_RATE=" + formatFps5 + " VIEWPORT_PRESENT_RATE=" + formatFps6 + " FOCUS_PRESENT_RATE=" + formatFps7 + " RAW_N=" + length6 + " LOGICAL_N=" + length7 + " VIEWPORT_N=" + length8 + " FOCUS_N=" + length9 + " PRESENT_OPPORTUNITIES=" + presentOpportunities + " FOCUS_COMMITS=" + focusCommits + " FOCUS_COMMITS_PER_PRESENT=" + format2 + " RAW_INPUT=" + FrameTimings.droppedCount.get() + " LOGICAL_TARGET=" + FrameTimings.pendingFrame.get() + " VIEWPORT_TARGET=" + FrameTimings.lastFrameId.get() + " PRESENTED_FOCUS=" + FrameTimings.lastTapId.get() + " GENERATION=" + FrameTimings.lastHoldId.get() + " GC_EVENTS_HOLD=" + FrameTimings.lastStartTime.get());
        // Runs only after the HOLD_RUNTIME line has read every FrameTimings value.
        FrameTimings.resetCounters();
        Object tracerLock = KeyPerfTracer.lock;
        // KeyPerfTracer writes its own ring before this class writes its TRACE lines.
        KeyPerfTracer.dumpRing(tag);
        int seq = sequence.get();
        // Only the last 40 traced keys are dumped.
        int startSeq = Math.max(0, seq - 40);
        // The lock is held for the whole loop, including the logging, so record methods wait while
        // the trace lines are written.
        synchronized (lock) {
            for (int traceSeq = startSeq; traceSeq < seq; traceSeq++) {
                CatalogState catalogState = ring[traceSeq % RING_SIZE];
                if (catalogState.seq == traceSeq) {
                    String joinToString = n_2.J0(m_2.r0(catalogState.categoryRowStart, catalogState.categoryRowCount), ",", null, null, null, 62);
                    List list3 = RedactingLog.sensitiveKeys;
                    RedactingLog.logInfo("ORDER031B4-PERF03 TRACE seq=" + catalogState.seq + " KEY_DOWN_TIMESTAMP=" + catalogState.eventTime + " repeatCount=" + catalogState.repeatCount + " eventReceived=" + catalogState.receivedAt + " keyCode=" + catalogState.keyCode + " currentZone=" + catalogState.currentZone + " currentIndex=" + catalogState.currentIndex + " currentFocusedNode=" + catalogState.currentFocusedNode + " direction=" + catalogState.direction + " requestedZone=" + catalogState.requestedZone + " requestedIndex=" + catalogState.requestedIndex + " navigationDecision=" + catalogState.navigationDecision + " handler=" + catalogState.handler + " FocusRequester=" + catalogState.focusRequester + " requestFocusResult=" + catalogState.requestFocusResult + " eventConsumed=" + catalogState.eventConsumed + " finalFocusedZone=" + catalogState.finalFocusedZone + " finalFocusedIndex=" + catalogState.finalFocusedIndex + " focusCommitted=" + catalogState.focusCommitted + " scrollRequested=" + catalogState.scrollRequested + " framePresented=" + catalogState.framePresented + " visibleCategoryItems=" + catalogState.visibleCategoryItems + " viewportTarget=" + catalogState.viewportTarget + " viewportRequiredPx=" + catalogState.viewportRequiredPx + " viewportScrolled=" + catalogState.viewportScrolled + " categoryRowRecompositions=" + catalogState.categoryRowRecompositions + " categoryRowIndices=[" + joinToString + "] categoryItemMeasures=" + catalogState.categoryItemMeasures + " categoryItemPlacements=" + catalogState.categoryItemPlacements);
                }
            }
        }
    }

    /**
     * Copies the newest min(values.length, maxValues) samples, sorts the copy and returns the
     * entry at floor((n - 1) * fraction). The source array is left unsorted so writers can keep
     * using it.
     */
    public static long percentile(long[] values, int maxValues, double fraction) {
        int endInclusive = Math.min(values.length, maxValues);

        // An empty buffer, or a negative count, returns -1; callers log that as the no-data value.
        if (endInclusive <= 0) {
            return -1;
        }
        long[] samples = new long[endInclusive];
        // Once the buffer has wrapped, reading starts at maxValues - length modulo length. For
        // example, length 256 and maxValues 300 read indices 44 to 255 and then 0 to 43, covering
        // every slot once.
        int sampleStart = Math.max(0, maxValues - endInclusive);
        int i = 0;
        while (i < endInclusive) {
            samples[i] = values[(sampleStart + i) % values.length];
            i = i + 1;
        }
        if (endInclusive > 1) {
            Arrays.sort(samples);
        }
        // Example: with 256 samples and fraction 0.95, (255 * 0.95) = 242.25 truncates to 242. The
        // clamp keeps the index in range for fractions outside 0 to 1.
        int index = (int) ((endInclusive - 1) * fraction);
        int max = Math.max(0, Math.min(index, endInclusive - 1));
        return samples[max];
    }

    // The callers' names of the ring, its lock and its sequence counters (the same objects).
    public static final CatalogState[] traceRing = ring;
    public static final CatalogState[] slots = ring;
    public static final Object traceLock = lock;
    public static final Object slotLock = lock;
    public static final AtomicInteger traceSequence = sequence;
    public static final AtomicInteger latestTraceSeq = latestSeq;
    public static final AtomicInteger latest = latestSeq;
    public static final AtomicInteger currentTraceSeq = currentSeq;
    public static final AtomicInteger activeTraceId = currentSeq;

    // Channel selections, committed selections and previews (CatalogViewModel.selectChannel/previewChannel).
    public static final AtomicInteger selections = new AtomicInteger(0);
    public static final AtomicInteger commits = new AtomicInteger(0);
    public static final AtomicInteger previews = new AtomicInteger(0);

    // Members other files use under their own names: the tap queue counters of KeyEventHandler (the same counters),
    // the live coordinator's shell count, the selection counters and the key/frame counters StateResetFunction zeroes.
    public static final AtomicInteger queuedTaps = navigationRequests;
    public static final AtomicInteger maxQueuedTaps = maxPendingNavWork;
    public static final AtomicInteger supersededTaps = supersededEvents;
    public static final AtomicInteger activeShells = new AtomicInteger(0);
    public static final AtomicInteger peakActiveShells = new AtomicInteger(0);
    /**
     * Counters that start at 0, except lastRow and lastColumn, which start at -1 to mean no
     * position yet.
     */
    public static final AtomicInteger keyEventCount = new AtomicInteger(0), keyDownCount = new AtomicInteger(0),
            keyUpCount = new AtomicInteger(0), repeatCount = new AtomicInteger(0), dpadUpCount = new AtomicInteger(0),
            dpadDownCount = new AtomicInteger(0), dpadLeftCount = new AtomicInteger(0), dpadRightCount = new AtomicInteger(0),
            centerCount = new AtomicInteger(0), backCount = new AtomicInteger(0), focusMoveCount = new AtomicInteger(0),
            focusMissCount = new AtomicInteger(0), scrollCount = new AtomicInteger(0), composeCount = new AtomicInteger(0),
            layoutCount = new AtomicInteger(0), drawCount = new AtomicInteger(0), recomposeCount = new AtomicInteger(0),
            frameCount = new AtomicInteger(0), slowFrameCount = new AtomicInteger(0), droppedFrameCount = new AtomicInteger(0),
            jankCount = new AtomicInteger(0), pendingKeyCount = new AtomicInteger(0), queuedKeyCount = new AtomicInteger(0),
            skippedKeyCount = new AtomicInteger(0), handledKeyCount = new AtomicInteger(0), rowCount = new AtomicInteger(0),
            columnCount = new AtomicInteger(0), visibleCount = new AtomicInteger(0), lastRow = new AtomicInteger(-1),
            lastColumn = new AtomicInteger(-1);
    public static final AtomicLong maxFrameMs = new AtomicLong(0L), totalFrameMs = new AtomicLong(0L),
            maxKeyLatencyMs = new AtomicLong(0L), totalKeyLatencyMs = new AtomicLong(0L), lastKeyTime = new AtomicLong(0L);
    /**
     * CopyOnWriteArrayList copies its array on each add, so a reader iterating a list sees a fixed
     * snapshot while other threads keep appending.
     */
    public static final List<Long> latencySamples = new java.util.concurrent.CopyOnWriteArrayList<>(),
            frameSamples = new java.util.concurrent.CopyOnWriteArrayList<>(), focusSamples = new java.util.concurrent.CopyOnWriteArrayList<>();
}
