/*
 * Saved state for a suspended PlayerUtils.dispatchNavRequest call: r records the resume value,
 * sets the sign bit of labelBits and calls dispatchNavRequest again with placeholder arguments and
 * this object, whose fields such as request, navState and the two maps it can read back.
 */
package app.focus;

import app.player.ui.PlayerUtils;

import java.util.Map;

public final class FrameState extends qa.c_2 {
    public boolean secondary;
    public NavRequest request;
    public long startNanos;
    public int last;
    public Map index;
    public Map cache;
    public int flags;
    public int first;
    public boolean primary;
    public r1.n_2 lookup;
    public int total;
    public int pending;
    public b0.a0_2 navState;
    public Object result;
    public int labelBits;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerUtils.dispatchNavRequest(null, 0, 0, null, null, null, null, null, this);
    }

    public FrameState(oa.c_2 completion) {
        super(completion);
    }
}
