/*
 * Handles a focus event for one grid cell. The event's b() flag is copied into hasFocusState on
 * every call. When the flag is true, the cell also sets isEnabledState, stores its index in the
 * shared counter, and publishes its item to sourceState unless the key handler is in
 * DpadHoldState.HOLD. It then switches viewModeState to ViewMode.GRID, calls onViewModeChanged and
 * reports the commit to FocusPerfTracker. Cells built with the same counter and states overwrite
 * each other's values, so the most recent focus wins.
 */
package app.browse;

import java.util.concurrent.atomic.AtomicInteger;

import app.focus.DpadHoldState;
import app.focus.DpadKeyHandler;
import app.focus.FocusPerfTracker;

public final class GridModeCallback implements xa.c_2 {
    public final AtomicInteger counter;
    public final int index;
    public final DpadKeyHandler playbackState;
    public final v0.v0_2 sourceState;
    public final VodBrowseItem gridItem;
    public final xa.c_2 onViewModeChanged;
    public final String focusSurface;
    public final int columnCount;
    public final v0.v0_2 hasFocusState;
    public final v0.v0_2 isEnabledState;
    public final v0.v0_2 viewModeState;

    public GridModeCallback(AtomicInteger counter, int index, DpadKeyHandler playbackState, v0.v0_2 sourceState, VodBrowseItem gridItem, xa.c_2 onViewModeChanged, String focusSurface, int columnCount, v0.v0_2 hasFocusState, v0.v0_2 isEnabledState, v0.v0_2 viewModeState) {
        this.counter = counter;
        this.index = index;
        this.playbackState = playbackState;
        this.sourceState = sourceState;
        this.gridItem = gridItem;
        this.onViewModeChanged = onViewModeChanged;
        this.focusSurface = focusSurface;
        this.columnCount = columnCount;
        this.hasFocusState = hasFocusState;
        this.isEnabledState = isEnabledState;
        this.viewModeState = viewModeState;
    }

    @Override
    public final Object a(Object focusArg) {
        r1.d0_2 FocusEvent = (r1.d0_2)focusArg;
        ya.j_2.e("it", FocusEvent);
        this.hasFocusState.setValue(FocusEvent.b());
        if (FocusEvent.b()) {
            this.isEnabledState.setValue(true);
            this.counter.set(this.index);
            // while a key is held down the preview source is not switched
            if (this.playbackState.getState() != DpadHoldState.HOLD) {
                this.sourceState.setValue(this.gridItem);
            }
            // viewModeState is written before onViewModeChanged runs, so code reading it inside
            // that callback already sees GRID.
            this.viewModeState.setValue(ViewMode.GRID);
            this.onViewModeChanged.a(ViewMode.GRID);
            // Row and column come from integer division and remainder: index 7 with columnCount 3
            // gives row 2, column 1. A columnCount of 0 throws ArithmeticException here.
            FocusPerfTracker.onFocusCommitted(
                    this.index, this.index / this.columnCount, this.index % this.columnCount,
                    this.focusSurface, "GRID"
            );
        }
        return ka.r_2.a;
    }
}
