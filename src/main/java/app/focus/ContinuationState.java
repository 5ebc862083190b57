/*
 * Saved state for a suspended PlayerUtils.syncFocusedZone call: r stores the value the call
 * resumes with, sets the sign bit of labelBits and calls syncFocusedZone again with placeholder
 * arguments and this object, whose fields it can read back.
 */
package app.focus;

import app.player.ui.PlayerUtils;

import java.util.Map;

public final class ContinuationState extends qa.c_2 {
    public Object result;
    public int labelBits;
    public Map cache;
    public Map table;
    public int phase;
    public int step;
    public int counter;
    public int index;
    public long startNanos;
    public FocusNodeType zone;
    public int size;
    public b0.s_2 navMode;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerUtils.syncFocusedZone(0L, 0, 0, null, null, null, null, this);
    }

    public ContinuationState(oa.c_2 completion) {
        super(completion);
    }
}
