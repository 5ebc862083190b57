/*
 * Saved state for a suspended PlayerUtils.awaitIdle call: r stores the resume value, sets the sign
 * bit of labelBits and re-enters awaitIdle with this object.
 */
package app.focus;

import app.player.ui.PlayerUtils;

public final class SuspendState extends qa.c_2 {
    public Object result;
    public int labelBits;
    public long startNanos;
    public SuspendState(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.labelBits = labelBits | Integer.MIN_VALUE;
        return PlayerUtils.awaitIdle(0, null, 0, 0, null, null, this);
    }
}
