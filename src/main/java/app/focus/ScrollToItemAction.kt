/*
 * Moves focus to a list row by scrolling until an anchor row sits in place and accepts focus. On
 * every attempt it reads fresh layout and target snapshots through the lambdas held in the
 * MutableState fields. It scrolls through the animatableState lambda, which takes a delta and a
 * flag and returns the distance consumed, and it requests focus through the callbackStates map,
 * which is keyed by row index. PendingScroll is shared state: queuedSteps reruns the flow after a
 * success, and job and queuedSteps are cleared on exit.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import r1.z_2 as FocusRequester
import kotlinx.coroutines.CoroutineScope
import app.db2.l_2
import kotlin.math.abs
import kotlin.math.max

/**
 * 单次滚动到目标行的完整流程。
 *
 * 1. 最多尝试 8 次，每次都重新校验当前目标与布局，目标或行标识变化时立即放弃。
 * 2. 锚点行已对齐时请求其获得焦点，成功即结束。
 * 3. 否则继续滚动，必要时等待下一帧后再重试。
 */
class ScrollToItemAction(
    private val pending: PendingScroll,
    private val itemIndex: Int,
    private val layoutInfoState: MutableState<() -> EdgeLayout>,
    private val targetIndexState: MutableState<() -> Int>,
    private val scrollOffset: Int,
    private val spacing: Float,
    private val smooth: Boolean,
    private val callbackStates: MutableState<Map<Int, FocusRequester>>,
    private val animatableState: MutableState<suspend (Float, Boolean) -> Float>
) : suspend (CoroutineScope) -> Unit {
    // KeyNavigationHandler's call form: the suspend lambda's trailing continuation (null).
    constructor(p: PendingScroll, i: Int, l: MutableState<() -> EdgeLayout>, t: MutableState<() -> Int>, o: Int, s: Float, sm: Boolean,
        c: MutableState<Map<Int, FocusRequester>>, a: MutableState<suspend (Float, Boolean) -> Float>, @Suppress("UNUSED_PARAMETER") k: Any?) : this(p, i, l, t, o, s, sm, c, a)

    override suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // The finally block also runs when the coroutine is cancelled.
        try {
            // 成功后若仍有待处理的请求，则再执行一轮。
            while (animateToItem(scope)) {
                // Each queued step buys one more run, but only after a successful run. A false
                // result ends the loop even with steps queued.
                if (pending.queuedSteps != 0) {
                    pending.queuedSteps--
                    continue
                }
                break
            }
        } finally {
            // Once another action owns the current generation, its job and queue are left
            // untouched.
            if (pending.generation == itemIndex) {
                pending.job = null
                pending.queuedSteps = 0
            }
        }
    }

    /**
     * Returns true only when the anchor row accepted focus.
     */
    private suspend fun animateToItem(
        scope: CoroutineScope,
    ): Boolean {
        val initialLayout = layoutInfoState.value()
        if (!initialLayout.supported) return false
        val initialTarget = targetIndexState.value()
        // The flow gives up at once if the target row is absent from the current rows.
        val initialTopRow = initialLayout.rows.firstOrNull { it.index == initialTarget } ?: return false

        val anchorIndex = l_2.i0(
            initialTarget,
            scrollOffset,
            initialLayout.stride,
            initialLayout.count
        )
        if (anchorIndex !in 0 until initialLayout.count) return false
        // The key stays null until the anchor row is first laid out, and it is captured then.
        var anchorKey: Any? = initialLayout.rows.firstOrNull { it.index == anchorIndex }?.key
        // Set after a dispatched scroll, so the target row may then briefly drop out of the rows.
        var needDispatch = false
        repeat(8) {
            val latestTarget = targetIndexState.value()
            if (latestTarget != initialTarget) return false
            val latestLayout = layoutInfoState.value()
            val latestTopRow = latestLayout.rows.firstOrNull { it.index == initialTarget }
            if (latestTopRow == null && !needDispatch) return false
            if (latestTopRow != null && latestTopRow.key != initialTopRow.key) return false
            if (anchorIndex !in 0 until latestLayout.count) return false
            val anchorRow = latestLayout.rows.firstOrNull { it.index == anchorIndex }
            val alignmentComplete = if (anchorRow != null) {
                if (anchorKey != null && anchorKey != anchorRow.key) return false
                anchorKey = anchorRow.key
                val remainingDistance = latestLayout.resolveOffset(anchorRow, spacing)
                // A negative scrollOffset pins the anchor to the viewport start plus spacing.
                // Otherwise the anchor takes the initial top row's position.
                val anchorStart = if (scrollOffset < 0) {
                    latestLayout.start + spacing
                } else {
                    initialTopRow.offset.toFloat()
                }
                val minStart = latestLayout.start + spacing
                // Example: start 0, spacing 8, end 1000, anchor size 100, anchor offset 500, top
                // offset 200. The clamp range is [8, 892], so the result is 500 - 200 = 300
                // forward.
                val idealOffset = anchorRow.offset - anchorStart.coerceIn(
                    minStart,
                    max(minStart, latestLayout.end - spacing - anchorRow.size)
                )
                val canMove = if (idealOffset > 0) {
                    latestLayout.canForward
                } else {
                    latestLayout.canBackward
                }
                // resolveOffset is used when scrolling is not smooth or the list cannot move in
                // that direction.
                val alignedOffset = if (!smooth || !canMove) remainingDistance else idealOffset
                // Under half a pixel counts as aligned.
                if (abs(alignedOffset) < 0.5f) {
                    val focused = callbackStates.value[anchorIndex]?.let {
                        // A requestFocus that throws counts as a failure.
                        runCatching { it.requestFocus(FocusDirection.Enter) }.getOrElse { false }
                    } ?: false
                    if (focused) return true
                    // The row is aligned but focus failed, so wait a frame and retry.
                    true
                } else {
                    val fitsViewport = latestTopRow != null &&
                            latestTopRow.offset - alignedOffset >= latestLayout.start
                            && latestTopRow.offset + latestTopRow.size - alignedOffset <= latestLayout.end
                    // 平滑滚动或目标行将移出视口时，滚动后直接进入下一次尝试。
                    needDispatch = smooth || !fitsViewport
                    animatableState.value(alignedOffset, needDispatch)
                    // After a scroll that is not dispatched, the attempt waits a frame before
                    // rechecking.
                    !needDispatch
                }
            } else {
                val delta = if (latestTopRow == null) {
                    return false
                } else if (scrollOffset > 0) {
                    // Steps just past the target row's far edge. Example: offset 900, size 100,
                    // spacing 8, end 1000 gives 9. max keeps the step at least 1.
                    val startToEnd = max(
                        1,
                        latestTopRow.offset + latestTopRow.size +
                                latestLayout.spacing - latestLayout.end + 1
                    )
                    startToEnd.toFloat()
                } else {
                    val startToEnd = max(1, latestLayout.start - (latestTopRow.offset - latestLayout.spacing) + 1)
                    -startToEnd.toFloat()
                }
                val consumed = animatableState.value(delta, true)
                // Nothing consumed means the list cannot scroll further.
                if (abs(consumed) < 0.5f) return false
                // With smooth scrolling and a requester already registered, the next attempt
                // starts without waiting.
                !(smooth && callbackStates.value[anchorIndex] != null)
            }
            if (alignmentComplete) {
                withFrameNanos { }
            }
        }
        // All eight attempts ran without focus landing.
        return false
    }
}
