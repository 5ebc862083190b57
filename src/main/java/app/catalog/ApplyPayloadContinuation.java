/*
 * Function object whose behaviour is chosen by variant, acting on one SelectionManager. Variant 0
 * builds a DisposeTask for the manager, and variant 1 refreshes the manager. Every other variant
 * turns the current selection into a rectangle in the caller's coordinate space. That rectangle is
 * first built in root coordinates from the two selection handles and the two cursor tops in the
 * manager's layout state. It is then moved into the LayoutCoordinates passed to invoke, and the
 * result is null when the state has no layout coordinates.
 */
package app.catalog;

import app.focus.DisposeTask;
import app.ui.resources.CoroutineUtils;
import app.ui.resources.Unit;
import functions.Function1;
import geometry.Bounds;
import input.MeasureParams;
import layout.ClickableKt;
import layout.LayoutCoordinates;
import selection.SelectionManager;
import app.mapping.FormatText;

public final class ApplyPayloadContinuation implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 are handled explicitly, and any other value computes
     * selection bounds.
     */
    public final int variant;
    public final SelectionManager manager;

    public ApplyPayloadContinuation(SelectionManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SelectionManager manager = this.manager;
        switch (variant) {
            case 0: {
                return new DisposeTask(6, manager);
            }
            case 1: {
                manager.refresh();
                return Unit.INSTANCE;
            }
            default: {
                // The argument is read only in this branch and must be LayoutCoordinates; the
                // returned rectangle is expressed in its local space.
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                EpisodeSeries state = manager.state;
                Bounds bounds = Bounds.ZERO;
                Bounds contentBounds;
                // With no state, or with a state whose layout is flagged stale, the content bounds
                // stay Bounds.ZERO instead of using outdated text positions.
                if (state != null) {
                    if (state.layoutStale) {
                        state = null;
                    }
                    if (state != null) {
                        MeasureParams offsetMapping = manager.offsetMapping;
                        // selection packs the start offset in the high 32 bits and the end offset
                        // in the low 32 bits; for example, start 3 and end 7 is (3 << 32) | 7.
                        // Both offsets are mapped to transformed offsets before the cursor lookup.
                        long selection = manager.value().selection;
                        int flag = FormatText.flag;
                        int startOffset = offsetMapping.toTransformed((int) (selection >> 32));
                        int endOffset = manager.offsetMapping.toTransformed((int) (manager.value().selection & 0xffffffffL));
                        EpisodeSeries startState = manager.state;
                        long endPosition = 0L;
                        LayoutCoordinates startCoordinates;
                        long startPosition;
                        // Each handle position is converted to root coordinates; it stays 0L,
                        // which reads as x 0.0 and y 0.0, while the state has no coordinates.
                        if (startState != null && (startCoordinates = startState.coordinates()) != null) {
                            startPosition = startCoordinates.localToRoot(manager.handlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        EpisodeSeries endState = manager.state;
                        if (endState != null) {
                            LayoutCoordinates endCoordinates = endState.coordinates();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.localToRoot(manager.handlePosition(false));
                            }
                        }
                        EpisodeSeries startTopState = manager.state;
                        float endTop = 0.0F;
                        LayoutCoordinates startTopCoordinates;
                        float startTop;
                        // Only the top of the cursor rectangle is used. It is packed as a point at
                        // x = 0, converted to root, and the low 32 bits are read back as the root
                        // y.
                        if (startTopState != null && (startTopCoordinates = startTopState.coordinates()) != null) {
                            SeriesTitleRow layoutProxy = state.layoutProxy();
                            float cursorTop = layoutProxy != null ? layoutProxy.result.cursorRect(startOffset).top : 0.0F;
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // packed offset: x = 0 in the high 32 bits, y in the low 32 bits
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.localToRoot(Float.floatToRawIntBits(cursorTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        EpisodeSeries endTopState = manager.state;
                        if (endTopState != null) {
                            LayoutCoordinates endTopCoordinates = endTopState.coordinates();
                            if (endTopCoordinates != null) {
                                SeriesTitleRow layoutProxy = state.layoutProxy();
                                float cursorTop = layoutProxy != null ? layoutProxy.result.cursorRect(endOffset).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.localToRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Packed positions hold raw float bits, with x high and y low. min and max
                        // are used because either handle may be the left one or the lower one.
                        int startX = (int) (startPosition >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float bottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // The bottom sits 25 density-scaled units below the lower handle. For
                        // example, handles at x 40 and 120 and y 300 and 330, cursor tops 280 and
                        // 310, and density 2 give (40, 280, 120, 380).
                        float paddedBottom = state.delegate.density.getDensity() * 25 + bottom;
                        contentBounds = new Bounds(left, top, right, paddedBottom);
                    } else {
                        contentBounds = bounds;
                    }
                } else {
                    contentBounds = bounds;
                }
                // Conversion needs the state's coordinates; without them invoke returns null. If
                // either side is detached, the result stays Bounds.ZERO.
                EpisodeSeries currentState = manager.state;
                if (currentState != null) {
                    LayoutCoordinates stateCoordinates = currentState.coordinates();
                    if (stateCoordinates != null) {
                        if (stateCoordinates.isAttached() && coordinates.isAttached()) {
                            long topLeft = contentBounds.topLeft();
                            // The top-left corner is mapped from the root of the text's layout
                            // tree into the caller's local space, and the size is kept, so only a
                            // translation is applied.
                            bounds = CoroutineUtils.rectOf(coordinates.localPositionOf(ClickableKt.findRootCoordinates(stateCoordinates), topLeft), contentBounds.size());
                        }
                        return bounds;
                    }
                }
                return null;
            }
        }
    }
}
