/*
 * Function object with two uses chosen by variant. Variant 0 is a placement block: it places
 * DrawItems at packed positions from firstList, then DrawItems with an optional offset Action from
 * secondList, and skips a null list. Any other variant logs the sizes of both lists and resets the
 * shared focus, key, frame and surface counters and sample lists, then returns ResetResult(2).
 */
package app.catalog;

import android.os.Handler;
import app.focus.FocusCounters;
import app.focus.FocusNodeType;
import app.focus.FocusedNodeState;
import app.focus.FrameMetrics;
import app.focus.FrameTimings;
import app.focus.KeyPerfTrace;
import app.focus.PerfState;
import app.ui.resources.Pair2;
import app.ui.resources.Unit;
import app.ui.runtime.ResetResult;
import functions.Action;
import functions.Function1;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import layout.CanvasDrawer;
import layout.DrawItem;
import playback.PlaybackLog;
import playback.SurfaceEventLog;
import unit.TextStyleHolder;

public final class StateResetFunction implements Function1 {
    public final int variant;
    public final List firstList;
    public final List secondList;

    public StateResetFunction(int variant, List firstList, List secondList) {
        this.variant = variant;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final Object invoke(Object obj) {
        List second = this.secondList;
        List first = this.firstList;
        switch (this.variant) {
            case 0: {
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                // Items are placed in list order, with every firstList entry before any secondList
                // entry.
                if (first != null) {
                    int size = first.size();
                    for (int i = 0; i < size; i++) {
                        Pair2 pair = (Pair2) first.get(i);
                        CanvasDrawer.placeAt(canvasDrawer, (DrawItem) pair.first, ((TextStyleHolder) pair.second).packedValue);
                    }
                }
                if (second != null) {
                    int size = second.size();
                    for (int i = 0; i < size; i++) {
                        Pair2 pair = (Pair2) second.get(i);
                        DrawItem drawItem = (DrawItem) pair.first;
                        Action offset = (Action) pair.second;
                        // The offset Action is invoked at placement time; a null Action places the
                        // item at packed value 0, which is x 0, y 0.
                        CanvasDrawer.placeAt(canvasDrawer, drawItem, offset != null ? ((TextStyleHolder) offset.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Handler handler = PlaybackLog.handler;
                // Both lists must be non-null in this branch, because their sizes are read for the
                // log line.
                PlaybackLog.log("T3_LIVE_BROWSE_COMPOSED", "groups=" + first.size() + " channels=" + second.size());
                // Focus tracking goes back to an unknown node with index -1.
                FocusedNodeState.nodeType.set(FocusNodeType.UNKNOWN);
                FocusedNodeState.nodeIndex.set(-1);
                FocusedNodeState.nodeLabel.set("UNKNOWN");
                // Every key, frame and latency counter is set back to 0.
                KeyPerfTrace.keyEventCount.set(0);
                KeyPerfTrace.keyDownCount.set(0);
                KeyPerfTrace.keyUpCount.set(0);
                KeyPerfTrace.repeatCount.set(0);
                KeyPerfTrace.dpadUpCount.set(0);
                KeyPerfTrace.dpadDownCount.set(0);
                KeyPerfTrace.dpadLeftCount.set(0);
                KeyPerfTrace.dpadRightCount.set(0);
                KeyPerfTrace.centerCount.set(0);
                KeyPerfTrace.backCount.set(0);
                KeyPerfTrace.focusMoveCount.set(0);
                KeyPerfTrace.focusMissCount.set(0);
                KeyPerfTrace.scrollCount.set(0);
                KeyPerfTrace.composeCount.set(0);
                KeyPerfTrace.layoutCount.set(0);
                KeyPerfTrace.drawCount.set(0);
                KeyPerfTrace.recomposeCount.set(0);
                KeyPerfTrace.frameCount.set(0);
                KeyPerfTrace.slowFrameCount.set(0);
                KeyPerfTrace.droppedFrameCount.set(0);
                KeyPerfTrace.jankCount.set(0);
                KeyPerfTrace.maxFrameMs.set(0);
                KeyPerfTrace.totalFrameMs.set(0);
                KeyPerfTrace.maxKeyLatencyMs.set(0);
                KeyPerfTrace.totalKeyLatencyMs.set(0);
                KeyPerfTrace.pendingKeyCount.set(0);
                KeyPerfTrace.queuedKeyCount.set(0);
                KeyPerfTrace.skippedKeyCount.set(0);
                KeyPerfTrace.handledKeyCount.set(0);
                // The sample lists are cleared in place, so any code holding a reference to them
                // sees them empty.
                KeyPerfTrace.latencySamples.clear();
                KeyPerfTrace.frameSamples.clear();
                KeyPerfTrace.focusSamples.clear();
                KeyPerfTrace.lastKeyTime.set(0L);
                KeyPerfTrace.rowCount.set(0);
                KeyPerfTrace.columnCount.set(0);
                KeyPerfTrace.visibleCount.set(0);
                // lastRow and lastColumn go to -1, not 0.
                KeyPerfTrace.lastRow.set(-1);
                KeyPerfTrace.lastColumn.set(-1);
                // The remaining stores are reset through their own reset methods and atomic
                // counters.
                FrameMetrics.reset();
                FrameTimings.resetCounters();
                PerfState.reset();
                FocusCounters.focusGained.set(0);
                FocusCounters.focusLost.set(0);
                FocusCounters.focusRestored.set(0);
                AtomicInteger created = SurfaceEventLog.created;
                created.set(0);
                AtomicInteger changed = SurfaceEventLog.changed;
                changed.set(0);
                AtomicInteger destroyed = SurfaceEventLog.destroyed;
                destroyed.set(0);
                created.set(0);
                changed.set(0);
                destroyed.set(0);
                return new ResetResult(2);
            }
        }
    }
}
