/*
 * Holds two coroutine bodies in one class, chosen by caseId, which depends on the constructor
 * used. For each body, h builds a fresh instance with n and runs its r at once with a unit value.
 * Case 0 replaces a state holder's value with a fresh x.l_2, and case 1 calls the scroll logic of
 * the received v.c2_2 with settleDurationMillis.
 */
package app.catalog;

public final class SwitchedSuspendLambda extends qa.j_2 implements xa.e_2 {
    public final int caseId;
    public final long settleDurationMillis;
    /**
     * Case 0 holds its state here from construction; case 1 stores here the receiver passed to n.
     */
    public Object captured;

    public SwitchedSuspendLambda(v0.v0_2 state, long durationMillis, oa.c_2 continuation) {
        super(2, continuation);
        this.caseId = 0;
        this.captured = state;
        this.settleDurationMillis = durationMillis;
    }

    public SwitchedSuspendLambda(long durationMillis, oa.c_2 continuation) {
        super(2, continuation);
        this.caseId = 1;
        this.settleDurationMillis = durationMillis;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                SwitchedSuspendLambda lambda = (SwitchedSuspendLambda) n((gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            default: {
                SwitchedSuspendLambda lambda2 = (SwitchedSuspendLambda) n((v.c2_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit2 = ka.r_2.a;
                lambda2.r(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        switch (this.caseId) {
            case 0:
                return new SwitchedSuspendLambda((v0.v0_2) this.captured, this.settleDurationMillis, continuation);
            default:
                SwitchedSuspendLambda switchedSuspendLambda = new SwitchedSuspendLambda(this.settleDurationMillis, continuation);
                switchedSuspendLambda.captured = obj;
                return switchedSuspendLambda;
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.caseId) {
            case 0: {
                v0.v0_2 state = (v0.v0_2) this.captured;
                ka.m_2.c0(obj);
                // A value that is present is first cleared to null, and a new x.l_2 is then always
                // written, so the holder ends up with a new object even if it already held one.
                if (((x.l_2) state.getValue()) != null) {
                    state.setValue(null);
                }
                state.setValue(new x.l_2());
                return ka.r_2.a;
            }
            default: {
                ka.m_2.c0(obj);
                v.e2_2 scrollLogic = ((v.c2_2) this.captured).a;
                // Calls c on the scroll logic with its current k value, the duration and 1.
                scrollLogic.c(scrollLogic.k, this.settleDurationMillis, 1);
                return ka.r_2.a;
            }
        }
    }
}
