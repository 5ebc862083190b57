/*
 * Turns one incoming value into a side effect chosen by the integer kind, which is fixed at
 * construction and read in b. Kinds 0 and 4 log grid or list measurements. Kind 2 forwards
 * progress, 3 starts stylus handwriting, 1 stores the value and throws, and 5 waits for a frame
 * before calling the stored requester. Any other kind decides whether a catalog load snapshot
 * should trigger a refresh. payload holds each kind's target and is cast to the type that kind
 * expects, so a kind paired with the wrong payload fails with a ClassCastException.
 */
package app.browse

import android.os.Build
import app.focus.FeatureFlags
import app.focus.FocusPerfTracker
import app.focus.SourceMode
import player.CatalogRefreshTask
import app.player.CatalogViewModel
import app.player.SuspendingCallContinuation
import playback.PlaybackLog
import app.ui.runtime.s1_2
import app.sync4.CatalogLoadSnapshot
import app.sync4.LoadProgressTracker

class ActionDispatcher : jb.f_2 {
    val kind: Int
    val payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * This constructor always yields kind 5, so b routes to runSuspending, which casts payload
     * back to r1.z_2.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope?, requester: r1.z_2?) {
        kind = 5
        this.payload = requester
    }

    // Waits for the next frame, then acts on the stored target.
    fun runSuspending(continuation: oa.c_2?): Any? {
        var frame: SuspendingCallContinuation? = null
        if (continuation is SuspendingCallContinuation) {
            val pending = continuation.label
            // A set sign bit marks this continuation as resumed into this call. Subtracting
            // Int.MIN_VALUE clears the bit, so a label of Int.MIN_VALUE + 1 becomes 1 and resumes
            // after the frame wait.
            if ((pending and Int.MIN_VALUE) != 0) {
                continuation.label = pending - Int.MIN_VALUE
                frame = continuation
            }
        }
        // Any other continuation, including null, is wrapped in a new one that starts at label 0.
        if (frame == null) {
            frame = SuspendingCallContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ka.m_2.c0(result)
                val onFrame = s1_2(17)
                // The label is set before awaiting, so a later resume lands in branch 1 instead of
                // waiting for a frame again.
                frame.label = 1
                val context = frame.M
                val outcome = v0.p_2.v(context).a(frame, onFrame)
                if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This is reached only after the frame wait. The cast fails for a primary-constructor kind
        // 5 whose payload is not an r1.z_2.
        val requester = payload as r1.z_2
        try {
            r1.z_2.b(requester)
        } catch (e: Throwable) {
            ka.m_2.F(e)
        }
        return Unit
    }

    override fun b(value: Any?, continuation: oa.c_2?): Any? {
        return when (kind) {
            0 -> {
                // value must be a list of at least four numbers, in the order visible, total,
                // first, last; a shorter list throws IndexOutOfBoundsException.
                val list = value as List<*>
                val key = payload as String
                val visible = (list[0] as Number).toInt()
                val total = (list[1] as Number).toInt()
                val first = (list[2] as Number).toInt()
                val last = (list[3] as Number).toInt()
                if (FeatureFlags.getMode() != SourceMode.NATIVE) {
                    val state = FocusPerfTracker.getState(key)
                    // Locking the per-key state keeps the counter increment, the card count and
                    // the log line together when several callers measure the same key. With
                    // gridMeasures at 3, this pass logs pass=4.
                    synchronized(state) {
                        val pass = ++state.gridMeasures
                        state.visibleCardCount = visible
                        FocusPerfTracker.appendLog(
                            state,
                            "GRID_LAYOUT pass=" + pass + " visible=" + visible + " total=" + total + " first=" + first + " last=" + last
                        )
                    }
                }
                Unit
            }
            1 -> {
                (payload as ya.s_2).L = value
                // value is already stored in payload's L field when kb.a_2 is thrown, so this
                // branch never returns normally.
                throw kb.a_2(this)
            }
            2 -> {
                // Any numeric value is accepted and narrowed to Float before it is passed on.
                val progress = (value as Number).toFloat()
                (payload as n2.c2_2).N.h(progress)
                Unit
            }
            3 -> {
                val input = payload as p0.l_2
                // startStylusHandwriting exists only from API 34, so on older devices this kind
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    input.a().startStylusHandwriting(input.b)
                }
                Unit
            }
            4 -> {
                // L, M and N hold the item index, the total count and the visible count, each
                // converted through Number.
                val triple = value as ka.p_2
                val index = (triple.L as Number).toInt()
                var total = (triple.M as Number).toInt()
                val visible = (triple.N as Number).toInt()
                // The sequence number advances on every call, even when tracing is off, so logged
                // counts include the measures that were not logged.
                val sequence = PlaybackLog.measureCounter.incrementAndGet()
                if (PlaybackLog.traceLevel.get() > 0L) {
                    PlaybackLog.log(
                        "T8_LAZYLIST_MEASURE",
                        "zone=CHANNEL count=" + sequence + " visible=" + visible + " total=" + total
                    )
                }
                // Near the end of the list: ask for more.
                if (total > 0) {
                    // The request fires when the index is within the last five items: with total
                    // 40, indices 35 and up call c() and 34 does not. A total of 1 to 5 makes the
                    // threshold zero or negative, so every index triggers, while a total of 0
                    // never does.
                    total -= 5
                    if (index >= total) {
                        (payload as xa.a_2).c()
                    }
                }
                Unit
            }
            5 -> {
                this.runSuspending(continuation)
            }
            else -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val snapshot = value as CatalogLoadSnapshot
                var outcome: Any? = Unit
                val viewModel = payload as CatalogViewModel
                val active = snapshot.active
                val sourceId = snapshot.sourceId
                // A refresh is considered only for an active snapshot that has live items and
                // belongs to the currently selected source.
                if (active && snapshot.liveCount > 0 && sourceId == viewModel.uiState().selectedSourceId) {
                    // The tracker's latest snapshot is read again, so its newer state is checked
                    // in place of the one delivered here.
                    val latest = LoadProgressTracker.observableState.L.value as CatalogLoadSnapshot
                    var refresh: Any?
                    if (viewModel.uiState().selectedSourceId == sourceId) {
                        val latestActive = latest.active
                        val liveCount = latest.liveCount
                        // lastSourceId and categoryIndex remember the pair last refreshed and are
                        // updated before the launch. After a refresh for source "a" with liveCount
                        // 12, a repeat of that pair is skipped, while liveCount 13 refreshes
                        // again.
                        if (latestActive && latest.sourceId == sourceId && (viewModel.lastSourceId != sourceId || viewModel.categoryIndex != liveCount)) {
                            viewModel.lastSourceId = sourceId
                            viewModel.categoryIndex = liveCount
                            refresh = gb.c0_2.F(
                                nb.d_2.N,
                                CatalogRefreshTask(viewModel, null, 1),
                                continuation
                            )
                            if (refresh !== suspended) {
                                refresh = Unit
                            }
                        } else {
                            refresh = Unit
                        }
                    } else {
                        refresh = Unit
                    }
                    // Only a suspension is passed up; every other result becomes Unit.
                    if (refresh === suspended) {
                        outcome = refresh
                    }
                }
                outcome
            }
        }
    }
}
