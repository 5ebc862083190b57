/*
 * Measures storage sizes in a coroutine and writes the report into a state holder. n builds a
 * fresh instance bound to the continuation, h runs it, and r resumes by label: it starts the
 * measurement or takes the resumed result.
 */
package app.player;

import android.content.Context;
import app.catalog.reset.BusyGuard;

/** SettingsScreen's storage section effect: measures the storage sizes once and puts the report in its state. */
public final class StorageMeasureEffect extends qa.j_2 implements xa.e_2 {
    public final Context context;
    public final v0.v0_2 reportState;
    /**
     * Resume point: 0 before measuring, 1 once the measurement has been called.
     */
    public int label;

    public StorageMeasureEffect(Context context, v0.v0_2 reportState, oa.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.reportState = reportState;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((StorageMeasureEffect) n(p1, (oa.c_2) p2)).r(ka.r_2.a);
    }

    @Override
    public final oa.c_2 n(Object p1, oa.c_2 continuation) {
        return new StorageMeasureEffect(context, reportState, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object report;
        switch (label) {
            case 0:
                ka.m_2.c0(result);
                // Set before the call, so a suspended measurement resumes into case 1 with its
                // report as result.
                label = 1;
                report = BusyGuard.INSTANCE.computeStorageSizeReport(context, this);
                if (report == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return report;
                break;
            case 1:
                ka.m_2.c0(result);
                report = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached whether the report came back directly or on resume.
        reportState.setValue(report);
        return ka.r_2.a;
    }
}
