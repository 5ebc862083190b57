/*
 * Sets two boolean states to true the first time it runs with either flag set, and leaves them
 * alone on later runs.
 */
package app.player;

public final class FlagSetterCoroutine extends qa.j_2 implements xa.e_2 {
    public final boolean isFirst;
    public final boolean isSecond;
    public final v0.v0_2 firstFlagState;
    public final v0.v0_2 secondFlagState;

    public FlagSetterCoroutine(boolean isFirst, boolean isSecond, v0.v0_2 state2, v0.v0_2 state3, oa.c_2 completion) {
        super(2, completion);
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.firstFlagState = state2;
        this.secondFlagState = state3;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // `h` builds a fresh instance through `n` using the completion in `p2`, then runs its `r`
        // with Unit.
        FlagSetterCoroutine c = (FlagSetterCoroutine) n((gb.z_2) p1, (oa.c_2) p2);
        kotlin.Unit a = ka.r_2.a;
        c.r(a);
        return a;
    }

    @Override
    public final oa.c_2 n(Object p1, oa.c_2 continuation) {
        v0.v0_2 state2 = firstFlagState;
        v0.v0_2 state3 = secondFlagState;
        return new FlagSetterCoroutine(isFirst, isSecond, state2, state3, continuation);
    }

    @Override
    public final Object r(Object p1) {
        ka.m_2.c0(p1);
        v0.v0_2 state2 = firstFlagState;
        // With the first state false, isFirst false and isSecond true, both states become true.
        // Once the first state is true, nothing changes on any later run. A null value in the
        // first state would throw NullPointerException when unboxed.
        if (!(Boolean) state2.getValue() && (isFirst || isSecond)) {
            Boolean BOOL_TRUE = Boolean.TRUE;
            state2.setValue(BOOL_TRUE);
            secondFlagState.setValue(BOOL_TRUE);
        }
        return ka.r_2.a;
    }

}
