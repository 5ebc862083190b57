/*
 * Coroutine bodies that write one shared mutable state. h builds a fresh copy through n and
 * immediately runs that copy's r with the unit value, and r then sets the state according to
 * stage. Stages 0 and 3 store Boolean.TRUE, stage 1 stores la.v_2.L, and stage 2 may store an
 * empty query string. The state a caller passes must therefore accept the value for its stage.
 */
package app.ui2;

import app.log.RedactingLog;
import java.util.List;

// Coroutine bodies, selected by stage, that update the shared state.
public final class HomeStickyCoroutine extends qa.j_2 implements xa.e_2 {
    public final int stage;
    public final v0.v0_2 visibleState;

    public HomeStickyCoroutine(v0.v0_2 visibleState, oa.c_2 continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.visibleState = visibleState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                HomeStickyCoroutine homeStickyCoroutine0 = (HomeStickyCoroutine) n(
                        (gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit = ka.r_2.a;
                homeStickyCoroutine0.r(unit);
                return unit;
            case 1:
                HomeStickyCoroutine homeStickyCoroutine1 = (HomeStickyCoroutine) n(
                        (gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit2 = ka.r_2.a;
                homeStickyCoroutine1.r(unit2);
                return unit2;
            case 2:
                HomeStickyCoroutine homeStickyCoroutine2 = (HomeStickyCoroutine) n(
                        (gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit3 = ka.r_2.a;
                homeStickyCoroutine2.r(unit3);
                return unit3;
            default:
                HomeStickyCoroutine homeStickyCoroutine3 = (HomeStickyCoroutine) n(
                        (gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit4 = ka.r_2.a;
                homeStickyCoroutine3.r(unit4);
                return unit4;
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        // The copy keeps visibleState and stage, except that any stage other than 0, 1 or 2
        // becomes 3. Since r treats 3 and every unmatched stage alike, behaviour is unchanged.
        switch (this.stage) {
            case 0:
                return new HomeStickyCoroutine(this.visibleState, continuation, 0);
            case 1:
                return new HomeStickyCoroutine(this.visibleState, continuation, 1);
            case 2:
                return new HomeStickyCoroutine(this.visibleState, continuation, 2);
            default:
                return new HomeStickyCoroutine(this.visibleState, continuation, 3);
        }
    }

    @Override
    public final Object r(Object obj) {
        kotlin.Unit unit = ka.r_2.a;
        v0.v0_2 mutableState = this.visibleState;
        switch (this.stage) {
            case 0:
                // Each stage passes the resume value to ka.m_2.c0 before touching the state.
                ka.m_2.c0(obj);
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                ka.m_2.c0(obj);
                mutableState.setValue(la.v_2.L);
                break;
            case 2:
                ka.m_2.c0(obj);
                String query = "";
                // The write is gated on eb.j_2.N0 returning false for the empty query. When the
                // gate passes, the query length is logged, and the state is written only if its
                // current String value differs, which avoids a redundant state change.
                if (!eb.j_2.N0("")) {
                    List entries = RedactingLog.sensitiveKeys;
                    RedactingLog.logInfo("HOTFIX019B-R1_SEED home_sticky qLen=" + 0);
                    if (!ya.j_2.a((String) mutableState.getValue(), query)) {
                        mutableState.setValue(query);
                    }
                }
                break;
            default:
                ka.m_2.c0(obj);
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
