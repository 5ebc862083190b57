/*
 * Handles one key event for the grid view and returns whether the event was consumed. It acts only
 * when zone holds ViewMode.GRID and the focused index read from the AtomicInteger is zero or more.
 * A key matching e2.a_2.f in the first column launches ReleaseCacheCoroutine through gb.c0_2.v,
 * and a key matching e2.a_2.e in the last row invokes listState unless wrap is set. Every other
 * event returns false.
 */
package app.browse;

import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Handles key presses at the left column and the last row of the grid. */
public final class GridKeyHandler implements Function1 {
    /**
     * Focused cell index; a negative value means no cell is focused and turns both branches off.
     */
    public final AtomicInteger the;
    public final int columns;
    public final gb.z_2 name;
    public final List entries;
    public final boolean wrap;
    public final Function0 listState;
    public final v0.v0_2 zone;
    public final List entries2;
    public final k1.v_2 requesters;
    public final String screenName;
    public final b0.a0_2 key;

    public GridKeyHandler(AtomicInteger the, int columns, gb.z_2 name, List entries, boolean wrap,
            Function0 listState, v0.v0_2 zone, List entries2, k1.v_2 requesters, String screenName, b0.a0_2 key) {
        this.the = the;
        this.columns = columns;
        this.name = name;
        this.entries = entries;
        this.wrap = wrap;
        this.listState = listState;
        this.zone = zone;
        this.entries2 = entries2;
        this.requesters = requesters;
        this.screenName = screenName;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent event = ((e2.b_2) o).a;
        int focused = the.get();
        ViewMode value = (ViewMode) zone.getValue();
        boolean handled = true;
        ViewMode grid = ViewMode.GRID;
        // First column means focused % columns == 0; with 4 columns, indices 0, 4 and 8 match.
        if (value == grid && e2.a_2.a(e2.d_2.a(event.getKeyCode()), e2.a_2.f) && focused >= 0
                && focused % columns == 0) {
            // First column of the grid
            if (e2.d_2.c(event) == 2) {
                ReleaseCacheCoroutine job = new ReleaseCacheCoroutine(entries2, requesters, screenName, key, null, 0);
                gb.c0_2.v(name, null, job, 3);
            }
        } else if ((ViewMode) zone.getValue() == grid && e2.a_2.a(e2.d_2.a(event.getKeyCode()), e2.a_2.e)
                && focused >= 0 && focused / columns == ka.c_2.H(entries) / columns) {
            // Last row of the grid
            if (e2.d_2.c(event) == 2 && !wrap) {
                // Despite its name, listState is a Function0 and is invoked with no arguments.
                listState.invoke();
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
