/*
 * Handles D-pad key events for catalog focus and returns whether each key is consumed. Key codes
 * 19 to 22 map to direction codes, and any other key is left unhandled. NATIVE mode only tracks
 * the repeat flag. Otherwise a key-up ends any hold through CatalogUiState.finishFrame, while a
 * key-down is forwarded to inputSink, traced in the 128-slot KeyPerfTrace ring with the zone and
 * index it would reach, then routed by mode ordinal: pass-through, boundary consume, a hold on
 * repeats, or a NavRequest on requestQueue.
 */
package app.focus;

import android.os.Debug;
import android.os.SystemClock;
import android.view.KeyEvent;

import app.log.DebugLog;
import app.player.ui.PlayerUtils;
import playback.LiveSessionManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyEventHandler implements xa.c_2 {
    public final ib.g_2 requestQueue;
    public final SourceMode mode;
    public final DpadKeyHandler inputSink;
    public final b0.a0_2 navState;
    /**
     * tapPending is shared with the constructor's caller; a first press sets it when queuing a
     * request, and trace events report whether one is pending.
     */
    public final AtomicBoolean tapPending;
    /**
     * lowerBound and upperBound are read as ints on each routed key-down and passed to
     * PlayerUtils.shouldHoldRequest.
     */
    public final v0.v0_2 lowerBound;
    public final v0.v0_2 upperBound;
    public KeyEventHandler(SourceMode mode, DpadKeyHandler inputSink, b0.a0_2 navState, AtomicBoolean tapPending, v0.v0_2 lowerBound, v0.v0_2 upperBound, ib.g_2 requestQueue) {
        this.mode = mode;
        this.inputSink = inputSink;
        this.navState = navState;
        this.tapPending = tapPending;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.requestQueue = requestQueue;
    }

    @Override
    public final Object a(Object obj) {
        KeyEvent event = ((e2.b_2) obj).a;
        r1.f_2 directionNamesBox = null;
        // Android key codes 19, 20, 21 and 22 are DPAD_UP, DOWN, LEFT and RIGHT, so direction 5 is
        // up, 6 down, 3 left and 4 right; later code treats 6 as a step of +1 in the index and 5
        // as -1.
        switch (event.getKeyCode()) {
            case 19:
                directionNamesBox = new r1.f_2(5);
                break;
            case 20:
                directionNamesBox = new r1.f_2(6);
                break;
            case 21:
                directionNamesBox = new r1.f_2(3);
                break;
            case 22:
                directionNamesBox = new r1.f_2(4);
                break;
        }
        r1.f_2 dirBoxed = directionNamesBox;
        // Keys other than the four D-pad keys return FALSE so other handlers still see them.
        if (dirBoxed == null) {
            return Boolean.FALSE;
        }
        SourceMode currentMode = this.mode;

        if (currentMode == SourceMode.NATIVE) {
            // Let Compose focusable() handle movement; only the repeat state is tracked here.
            switch (e2.d_2.c(event)) {
                case 2: // key down
                    ActiveFlags.setActive(event.getRepeatCount() > 0);
                    return Boolean.FALSE; // pass to Compose
                case 1: // key up
                    ActiveFlags.setActive(false);
                    return Boolean.FALSE; // pass to Compose
                default:
                    return Boolean.FALSE; // pass to Compose
            }
        }
        // A key-up clears the repeat flag and ends any active hold; finishFrame only clears
        // pendingSync when no hold is running.
        if (e2.d_2.c(event) == 1) {
            ActiveFlags.setActive(false);
            CatalogUiState.finishFrame();

            // Forward every key-up.
            inputSink.onKey(event.getKeyCode(), event.getAction(), event.getRepeatCount());

            // In LATEST_WINS mode, key-ups on zones isCategoryOrChannel accepts for this direction
            // are consumed so Compose does not act on them.
            if (mode == SourceMode.LATEST_WINS) {
                FocusNodeType focused = FocusedNodeState.getFocusedNode();
                boolean isSidebarOrChannel = PlayerUtils.isCategoryOrChannel(focused, dirBoxed.a);
                if (isSidebarOrChannel) {
                    return Boolean.TRUE; // consume the key-up
                }
            }
            return Boolean.FALSE;
        }
        if (e2.d_2.c(event) == 2) {
            // The repeat flag is set only for auto-repeats, and the raw key goes to inputSink
            // before any routing.
            ActiveFlags.setActive(event.getRepeatCount() > 0);
            // Forward every key-down.
            inputSink.onKey(event.getKeyCode(), event.getAction(), event.getRepeatCount());

            // LATEST_WINS repeats on such a zone skip the trace and the target resolution below.
            boolean latestWinsSidebarConsume = mode == SourceMode.LATEST_WINS &&
                    event.getRepeatCount() > 0 &&
                    PlayerUtils.isCategoryOrChannel(FocusedNodeState.getFocusedNode(), dirBoxed.a);
            // skipTrace is 1 when this key skips tracing. A seq of -1 marks "no trace slot" for the
            // recordKeyHandler calls below.
            int skipTrace = latestWinsSidebarConsume ? 1 : 0;
            int seq;
            if (skipTrace != 0) {
                seq = -1;
            } else {
                AtomicInteger atomicInteger = KeyPerfTrace.focusEvents;
                int keyCode = event.getKeyCode();
                int repeatCount = event.getRepeatCount();
                long eventTime = event.getEventTime();
                // The first raw key event since the counter was last zero triggers
                // LiveSessionManager.captureCounters.
                if (KeyPerfTrace.rawKeyEvents.incrementAndGet() == 1) {
                    LiveSessionManager.INSTANCE.captureCounters();
                }
                // KeyEvent times are uptime milliseconds, so multiplying by 1,000,000 stores
                // nanoseconds.
                KeyPerfTrace.lastKeyDownNanos.set(eventTime * 1000000L);
                // Each traced key gets a unique sequence number and the slot seq % 128, so the
                // ring holds the latest 128 keys; seq 130, for example, reuses slot 2 from seq 2.
                int serialSeq = KeyPerfTrace.traceSequence.getAndIncrement();
                // Every field of the reused slot is reset under traceLock, so a reader holding the
                // same lock never sees values left from the older key.
                synchronized (KeyPerfTrace.traceLock) {
                    CatalogState catalogState = KeyPerfTrace.traceRing[serialSeq % 128];
                    catalogState.seq = serialSeq;
                    catalogState.eventTime = eventTime;
                    catalogState.receivedAt = SystemClock.elapsedRealtime();
                    catalogState.repeatCount = repeatCount;
                    catalogState.keyCode = keyCode;
                    catalogState.currentZone = "UNKNOWN";
                    catalogState.currentFocusedNode = "UNKNOWN";
                    catalogState.currentIndex = -1;
                    catalogState.direction = "";
                    catalogState.requestedZone = "UNKNOWN";
                    catalogState.requestedIndex = -1;
                    catalogState.handlerPath = "";
                    catalogState.handlerOwner = "";
                    catalogState.handlerNote = "";
                    catalogState.focusBefore = "N/A";
                    catalogState.focusAfter = "N/A";
                    catalogState.targetIndex = -1;
                    catalogState.dispatchNanos = -1L;
                    catalogState.consumed = false;
                    catalogState.handledNanos = -1L;
                    catalogState.note = "";
                    catalogState.firstVisible = -1;
                    catalogState.lastVisible = -1;
                    catalogState.frameCount = 0;
                    catalogState.dropped = false;
                    catalogState.jankFrames = 0;
                    catalogState.slowFrames = 0;
                    catalogState.frozenFrames = 0;
                    Arrays.fill(catalogState.frameTimes, 0, catalogState.frameTimes.length, -1);
                    catalogState.frameTimeCount = 0;
                }
                // latestTraceSeq is published only after the slot is filled, and frame tracking
                // then starts for this key.
                KeyPerfTrace.latestTraceSeq.set(serialSeq);
                FrameMetrics.startFrameTracking();
                seq = serialSeq;
            }
            // Zone and index are read once, so the trace, target resolution and routing all use
            // the same snapshot.
            FocusNodeType zoneAtEntry = FocusedNodeState.getFocusedNode();
            int currentIndexAtEntry = FocusedNodeState.focusedIndex.get();
            // Ternary order matters: SEARCH plus down maps to CHANNEL -1 before the generic down
            // rule, and CHANNEL at index 0 plus up maps to SEARCH 0 before the generic up rule.
            // Examples: CHANNEL 4 down gives CHANNEL 5, SIDEBAR right gives CATEGORY -1, CATEGORY
            // left gives SIDEBAR -1; unmatched pairs keep the current zone and index.
            if (skipTrace == 0) {
                // Resolve the zone and index this key would move focus to.
                kotlin.Pair targetPair = (zoneAtEntry == FocusNodeType.SEARCH && dirBoxed.a == 6)
                        ? new kotlin.Pair(FocusNodeType.CHANNEL, -1)
                        : (zoneAtEntry == FocusNodeType.CHANNEL && currentIndexAtEntry == 0 && dirBoxed.a == 5)
                                ? new kotlin.Pair(FocusNodeType.SEARCH, 0)
                                : (dirBoxed.a == 5)
                                        ? new kotlin.Pair(zoneAtEntry, currentIndexAtEntry - 1)
                                        : (dirBoxed.a == 6)
                                                ? new kotlin.Pair(zoneAtEntry, currentIndexAtEntry + 1)
                                                : (zoneAtEntry == FocusNodeType.SIDEBAR && dirBoxed.a == 4)
                                                        ? new kotlin.Pair(FocusNodeType.CATEGORY, -1)
                                                        : (zoneAtEntry == FocusNodeType.CATEGORY && dirBoxed.a == 3)
                                                                ? new kotlin.Pair(FocusNodeType.SIDEBAR, -1)
                                                                : (zoneAtEntry == FocusNodeType.CATEGORY && dirBoxed.a == 4)
                                                                        ? new kotlin.Pair(FocusNodeType.CHANNEL, -1)
                                                                        : (zoneAtEntry == FocusNodeType.CHANNEL && dirBoxed.a == 3)
                                                                                ? new kotlin.Pair(FocusNodeType.CATEGORY, -1)
                                                                                : new kotlin.Pair(zoneAtEntry, currentIndexAtEntry);
                String currentZone = zoneAtEntry.name();
                AtomicReference nodeTagRef = FocusedNodeState.focusedNodeTag;
                String currentNode = (String) nodeTagRef.get();
                String direction = PlayerUtils.directionName(dirBoxed.a);
                String requestedZone = ((FocusNodeType) targetPair.getFirst()).name();
                int requestedIndex = ((Number) targetPair.getSecond()).intValue();
                int latestSeq = KeyPerfTrace.latestTraceSeq.get();
                // The most recently published slot is filled, and the seq check skips it if a
                // later key has already wrapped round and reused that slot.
                if (latestSeq >= 0) {
                    synchronized (KeyPerfTrace.traceLock) {
                        CatalogState catalogState = KeyPerfTrace.traceRing[latestSeq % 128];
                        if (catalogState.seq == latestSeq) {
                            catalogState.currentZone = currentZone;
                            catalogState.currentFocusedNode = currentNode;
                            catalogState.currentIndex = currentIndexAtEntry;
                            catalogState.direction = direction;
                            catalogState.requestedZone = requestedZone;
                            catalogState.requestedIndex = requestedIndex;
                        }
                    }
                }
                // Outside LATEST_WINS mode the same current and requested values are also written
                // to DebugLog as one line tagged with this key's seq.
                if (this.mode != SourceMode.LATEST_WINS) {
                    String zoneName = zoneAtEntry.name();
                    String nodeTag = (String) nodeTagRef.get();
                    String directionName = PlayerUtils.directionName(dirBoxed.a);
                    String targetZoneName = ((FocusNodeType) targetPair.getFirst()).name();
                    Object targetIndexValue = targetPair.getSecond();
                    StringBuilder builder = new StringBuilder("ORDER031B4-PERF03 KEY_EVIDENCE seq=");
                    builder.append(seq);
                    builder.append(" currentZone=");
                    builder.append(zoneName);
                    builder.append(" currentFocusedNode=");
                    builder.append(nodeTag);
                    builder.append(" currentIndex=");
                    builder.append(currentIndexAtEntry);
                    builder.append(" direction=");
                    builder.append(directionName).append(" requestedZone=").append(targetZoneName).append(" requestedIndex=");
                    DebugLog.log(builder.append(targetIndexValue).toString());
                }
            }
            // Ordinal 0 forwards the key to inputSink a second time, counts it and returns false
            // so Compose moves focus.
            int modeOrdinal = mode.ordinal();
            if (modeOrdinal == 0) {
                KeyPerfTrace.recordNavigationDecision("PERF02_PASS_THROUGH");
                inputSink.onKey(event.getKeyCode(), event.getAction(), event.getRepeatCount());
                KeyPerfTrace.recordProcessedKey();
                KeyPerfTrace.recordFocusAction();
                KeyPerfTrace.recordKeyHandler(seq, "PERF02_PASS_THROUGH", "COMPOSE_NATIVE", null, false);
                return false;
            } else if (modeOrdinal == 1) {
                // Ordinal 1 only records counters and a NATIVE_FRAMEWORK handler path before
                // passing the key on.
                KeyPerfTrace.recordNavigationDecision("NATIVE_PASS_THROUGH");
                KeyPerfTrace.recordProcessedKey();
                KeyPerfTrace.recordFocusAction();
                KeyPerfTrace.recordKeyHandler(seq, "NATIVE_FRAMEWORK", "COMPOSE_NATIVE", null, false);
                return false;
            } else if (modeOrdinal == 2) {
                // Up from the first channel is left to Compose so focus can reach search; the
                // trace records the .a values of the entries la.n_2.E0 and L0 pick from navState's
                // list, or -1 when they return null.
                if (zoneAtEntry == FocusNodeType.CHANNEL && currentIndexAtEntry == 0 && dirBoxed.a == 5) {
                    Object entries = this.navState.g().k;
                    Object tracerLock = KeyPerfTracer.lock;
                    boolean nonRepeat = event.getRepeatCount() == 0;
                    b0.t_2 firstEntry = (b0.t_2) la.n_2.E0((List) entries);
                    int firstIndex = firstEntry != null ? firstEntry.a : -1;
                    b0.t_2 lastEntry = (b0.t_2) la.n_2.L0((List) entries);
                    KeyPerfTracer.recordEvent(
                            nonRepeat,
                            false,
                            1,
                            zoneAtEntry,
                            currentIndexAtEntry,
                            -1,
                            firstIndex,
                            lastEntry != null ? lastEntry.a : -1,
                            false,
                            false,
                            null,
                            tapPending.get() ? 1 : 0,
                            0,
                            0
                    );
                    KeyPerfTrace.recordNavigationDecision("NATIVE_CHANNEL_TO_SEARCH");
                    KeyPerfTrace.recordProcessedKey();
                    KeyPerfTrace.recordFocusAction();
                    KeyPerfTrace.recordKeyHandler(seq, "NATIVE_CHANNEL_TO_SEARCH", "COMPOSE_NATIVE", null, false);
                    return false;
                } else if (!PlayerUtils.isCategoryOrChannel(zoneAtEntry, dirBoxed.a)) {
                    Object tracerLock2 = KeyPerfTracer.lock;
                    boolean nonRepeat = event.getRepeatCount() == 0;
                    KeyPerfTracer.recordEvent(
                            nonRepeat,
                            dirBoxed.a == 6,
                            2,
                            zoneAtEntry,
                            currentIndexAtEntry,
                            currentIndexAtEntry,
                            -1,
                            -1,
                            false,
                            false,
                            null,
                            tapPending.get() ? 1 : 0,
                            0,
                            0
                    );
                    KeyPerfTrace.recordNavigationDecision("NATIVE_ZONE_GRAPH");
                    KeyPerfTrace.recordProcessedKey();
                    KeyPerfTrace.recordFocusAction();
                    KeyPerfTrace.recordKeyHandler(seq, "NATIVE_ZONE_GRAPH", "COMPOSE_NATIVE", null, false);
                    return false;
                } else if (!PlayerUtils.shouldHoldRequest(currentIndexAtEntry, dirBoxed.a, ((Number) this.lowerBound.getValue()).intValue(), ((Number) this.upperBound.getValue()).intValue(), zoneAtEntry)) {
                    Object tracerLock3 = KeyPerfTracer.lock;
                    boolean nonRepeat2 = event.getRepeatCount() == 0;
                    KeyPerfTracer.recordEvent(
                            nonRepeat2,
                            dirBoxed.a == 6,
                            3,
                            zoneAtEntry,
                            currentIndexAtEntry,
                            currentIndexAtEntry,
                            -1,
                            -1,
                            false,
                            false,
                            null,
                            tapPending.get() ? 1 : 0,
                            0,
                            0
                    );
                    KeyPerfTrace.recordNavigationDecision("LATEST_WINS_BOUNDARY");
                    KeyPerfTrace.recordProcessedKey();
                    KeyPerfTrace.recordKeyHandler(seq, "LIVE_COORDINATOR_BOUNDARY", "NONE", null, true);
                    return true;
                } else {
                    // Repeats start or continue a hold instead of queuing requests. The first
                    // repeat wins the frameActive compareAndSet, copies the index into target,
                    // lastIndex and queued and captures the GC count for finishFrame; later
                    // repeats log event 12 only when the direction flips. Example: holding down
                    // from index 4 sets all three to 4 and lastDirection to 1; a repeat going up
                    // mid-hold bumps eventCount.
                    if (event.getRepeatCount() != 0) {
                        // Held key: tracked as one continuous hold instead of queuing each repeat.
                        long eventTime = event.getEventTime();
                        if (KeyPerfTrace.rawKeyEvents.incrementAndGet() == 1) {
                            LiveSessionManager.INSTANCE.captureCounters();
                        }
                        KeyPerfTrace.lastKeyDownNanos.set(eventTime * 1000000L);
                        FrameMetrics.startFrameTracking();
                        boolean forward = dirBoxed.a == 6;
                        AtomicInteger lastDirection = CatalogUiState.lastDirection;
                        AtomicInteger eventCount = CatalogUiState.eventCount;
                        CatalogUiState.pendingSync.set(true);
                        int step = forward ? 1 : -1;
                        if (CatalogUiState.frameActive.compareAndSet(false, true)) {
                            eventCount.incrementAndGet();
                            CatalogUiState.target.set(currentIndexAtEntry);
                            CatalogUiState.lastIndex.set(currentIndexAtEntry);
                            CatalogUiState.queued.set(currentIndexAtEntry);
                            AtomicLong gcCount = CatalogUiState.gcCount;
                            String runtimeStat = Debug.getRuntimeStat("art.gc.gc-count");
                            long longValue;
                            Long parsed;
                            if (runtimeStat != null && (parsed = eb.q_2.A0(runtimeStat)) != null) {
                                longValue = parsed;
                            } else {
                                longValue = -1L;
                            }
                            // -1 is stored when the GC stat is missing or unparseable, which later
                            // makes finishFrame report -1.
                            gcCount.set(longValue);
                            CatalogUiState.gcFlag.set(true);
                            KeyPerfTracer.recordEvent(false, forward, 11, FocusedNodeState.getFocusedNode(), currentIndexAtEntry, currentIndexAtEntry, -1, -1, false, false, null, 1, 0, 0);
                        } else if (lastDirection.get() != step) {
                            eventCount.incrementAndGet();
                            KeyPerfTracer.recordEvent(false, forward, 12, FocusedNodeState.getFocusedNode(), currentIndexAtEntry, currentIndexAtEntry, -1, -1, false, false, null, 1, 0, 0);
                        }
                        lastDirection.set(step);
                        CatalogUiState.ready.set(true);
                        // Every repeat resets the three FrameTimings stats and sends ka.r_2.a on
                        // channel before the key is consumed.
                        FrameTimings.resetStats(FrameTimings.keyStats, FrameTimings.frameStats, FrameTimings.scrollStats);
                        CatalogUiState.channel.d(ka.r_2.a);
                        return true;
                    }
                    // Only the press that flips tapPending from false counts as queued; a press
                    // while one is pending counts as superseded, yet both still queue a NavRequest
                    // below.
                    if (tapPending.compareAndSet(false, true)) {
                        KeyPerfTrace.recordNavigationDecision("LATEST_WINS_TAP_QUEUED");
                        int queuedTaps = KeyPerfTrace.queuedTaps.incrementAndGet();
                        // Raise the high-water mark of queued taps.
                        AtomicInteger maxQueued;
                        int currentMax;
                        // The loop retries only while this count exceeds the stored maximum, so a
                        // larger value written by another thread wins; with a maximum of 3 and
                        // queuedTaps 5 it stores 5.
                        do {
                            maxQueued = KeyPerfTrace.maxQueuedTaps;
                            currentMax = maxQueued.get();
                        } while (queuedTaps > currentMax && !maxQueued.compareAndSet(currentMax, queuedTaps));
                    } else {
                        KeyPerfTrace.recordNavigationDecision("LATEST_WINS_SUPERSEDED");
                        KeyPerfTrace.supersededTaps.incrementAndGet();
                    }
                    int direction = dirBoxed.a;
                    // Target is one step from the current index: index 7 gives 8 going down and 6
                    // going up; it is not clamped here.
                    int targetIndex = currentIndexAtEntry + (direction == 6 ? 1 : -1);
                    Object tracerLock4 = KeyPerfTracer.lock;
                    KeyPerfTracer.recordEvent(
                            true,
                            direction == 6,
                            14,
                            zoneAtEntry,
                            currentIndexAtEntry,
                            targetIndex,
                            -1,
                            -1,
                            false,
                            false,
                            null,
                            1,
                            0,
                            0
                    );
                    // seq ties the queued request to this key's trace slot, which recordKeyHandler
                    // marks PENDING.
                    requestQueue.d(new NavRequest(seq, currentIndexAtEntry, dirBoxed.a, targetIndex, zoneAtEntry));
                    KeyPerfTrace.recordKeyHandler(seq, "LIVE_COORDINATOR_QUEUE", "PENDING", null, true);
                    return true;
                }
            } else {
                // Any mode ordinal above 2 throws gb.t_2.
                throw new gb.t_2(0);
            }
        }
        // Key actions other than down and up fall through to FALSE.
        return Boolean.FALSE;
    }
}
