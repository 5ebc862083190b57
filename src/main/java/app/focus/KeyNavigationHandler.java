/*
 * Decides whether a D-pad key event on a list of rows is consumed, and starts a coroutine scroll
 * for up and down presses. State shared across events lives in pendingKey: the last key code,
 * whether that key auto-repeats, a generation counter and the running job. Other keys, key
 * releases and new presses can cancel that job. When the target row already sits within half a
 * pixel of its resolved offset, the press goes to a per-index callback from the callbacks map
 * instead. Returning TRUE consumes the event, and FALSE lets it pass on.
 */
package app.focus;

import android.view.KeyEvent;

import app.db2.BaseDao;

import java.util.ArrayList;
import java.util.Map;

public final class KeyNavigationHandler implements xa.c_2 {
    public final boolean enabled;
    /**
     * Mutable state shared by every call. a() reads and rewrites it, and each launched
     * ScrollToItemAction job receives it too.
     */
    public final PendingScroll pendingKey;
    public final v0.v0_2 railState;
    public final v0.v0_2 focusIndexState;
    /**
     * When true, a press with no row to move to is still consumed, and a target that is already in
     * place triggers its callback.
     */
    public final boolean handleSelect;
    public final boolean instantScroll;
    /**
     * Passed to resolveOffset as the threshold unless instantScroll is set, in which case 0 is
     * used.
     */
    public final float thresholdOffset;
    public final v0.v0_2 callbacks;
    public final gb.z_2 scope;
    public final v0.v0_2 lastIndex;

    public KeyNavigationHandler(boolean enabled, PendingScroll pendingKey, v0.v0_2 railState, v0.v0_2 focusIndexState, boolean handleSelect, boolean instantScroll, float thresholdOffset, v0.v0_2 callbacks, gb.z_2 scope, v0.v0_2 lastIndex) {
        this.enabled = enabled;
        this.pendingKey = pendingKey;
        this.railState = railState;
        this.focusIndexState = focusIndexState;
        this.handleSelect = handleSelect;
        this.instantScroll = instantScroll;
        this.thresholdOffset = thresholdOffset;
        this.callbacks = callbacks;
        this.scope = scope;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object a(Object wrapped) {
        KeyEvent event = ((e2.b_2) wrapped).a;
        ya.j_2.e("event", event);
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        int delta;
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            delta = -1;
        } else if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) {
            // Any other key going down stops an in-flight scroll before the event is passed on.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                this.pendingKey.cancel();
            }
            return Boolean.FALSE;
        } else {
            delta = 1;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Only releasing the key that started an auto-repeat scroll stops it; releasing after
            // a single press lets the scroll and any queued steps finish.
            if (this.pendingKey.keyCode == event.getKeyCode() && this.pendingKey.repeating) {
                this.pendingKey.cancel();
            }
            return Boolean.FALSE;
        } else if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        } else {
            boolean handled;
            PendingScroll pendingScroll;
            gb.m1_2 job = this.pendingKey.job;
            if (job != null && job.isActive()) {
                pendingScroll = this.pendingKey;
                if (pendingScroll.keyCode == event.getKeyCode()) {
                    // While the job runs, auto-repeat events of the same key are swallowed. A
                    // fresh press of the same key during a non-repeating scroll adds one queued
                    // step instead of restarting the scroll.
                    if (event.getRepeatCount() > 0) {
                        return Boolean.TRUE;
                    }
                    if (!this.pendingKey.repeating) {
                        pendingScroll.queuedSteps++;
                        return Boolean.TRUE;
                    }
                }
                // A different key, or a first press during a repeat-driven scroll, cancels the job
                // and falls through to start a new one.
                this.pendingKey.cancel();
            }
            EdgeLayout edgeLayout = (EdgeLayout) ((xa.a_2) this.railState.getValue()).c();
            if (edgeLayout.supported) {
                int currentIndex = ((Number) ((xa.a_2) this.focusIndexState.getValue()).c()).intValue();
                ArrayList list = edgeLayout.rows;
                Object found = null;
                for (Object item : list) {
                    if (((EdgeRow) item).index == currentIndex) {
                        found = item;
                        break;
                    }
                }
                EdgeRow currentRow = (EdgeRow) found;
                if (currentRow == null) {
                    // If the focus index matches no row, the event is consumed only when
                    // handleSelect is set and the index is not negative; for example, index 5 with
                    // handleSelect gives TRUE, and index -1 gives FALSE.
                    if (!this.handleSelect || currentIndex < 0) {
                        handled = false;
                    } else {
                        handled = true;
                    }
                    return Boolean.valueOf(handled);
                }
                int count = edgeLayout.count;
                int targetIndex = app.db2.l_2.i0(currentIndex, delta, edgeLayout.stride, count);
                // A target outside 0 to count-1 means there is no row to move to, and the event is
                // consumed only if handleSelect is set.
                if (targetIndex < 0 || targetIndex >= count) {
                    return Boolean.valueOf(this.handleSelect);
                }
                found = null;
                for (Object item : list) {
                    if (((EdgeRow) item).index == targetIndex) {
                        found = item;
                        break;
                    }
                }
                EdgeRow targetRow = (EdgeRow) found;
                boolean instant = this.instantScroll;
                float offset = 0.0f;
                // An instant scroll resolves the offset against a zero threshold; a missing target
                // row keeps offset at 0 but still scrolls below.
                float threshold = instant ? 0.0f : this.thresholdOffset;
                if (targetRow != null) {
                    offset = Math.abs(edgeLayout.resolveOffset(targetRow, threshold));
                }
                // scroll unless the target row is already close enough to its place
                if (targetRow == null || !(offset < 0.5f)) {
                    pendingScroll = this.pendingKey;
                    pendingScroll.keyCode = event.getKeyCode();
                    PendingScroll nextScroll = this.pendingKey;
                    nextScroll.repeating = event.getRepeatCount() > 0;
                    // Each launch increments generation and hands the new value to the job; for
                    // example, generation 3 becomes 4 for the newly launched ScrollToItemAction.
                    int generation = nextScroll.generation + 1;
                    nextScroll.generation = generation;
                    nextScroll.job = gb.c0_2.v(this.scope, null, new ScrollToItemAction(nextScroll, generation, this.railState, this.focusIndexState, delta, this.thresholdOffset, instant, this.callbacks, this.lastIndex, null), 1);
                    return Boolean.TRUE;
                } else if (!this.handleSelect) {
                    return Boolean.FALSE;
                } else {
                    // The map is looked up with the boxed target index, and a missing entry still
                    // consumes the event.
                    r1.z_2 requester = (r1.z_2) ((Map) this.callbacks.getValue()).get(targetIndex);
                    if (requester != null) {
                        // A Throwable from the callback is caught and handed to ka.m_2.F, so it
                        // does not escape the key handler.
                        try {
                            requester.a(7);
                        } catch (Throwable error) {
                            ka.m_2.F(error);
                        }
                    }
                    return Boolean.TRUE;
                }
            } else {
                return Boolean.FALSE;
            }
        }
    }
}
