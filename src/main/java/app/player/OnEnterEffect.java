package app.player;

import app.browse.StateAccessor;

/**
 * ScreenKt.OnEnter's DisposableEffect: kind 26 of the R8 lambda class r.q1_2 with its dispose (kind 10 of
 * app.jobs.RunnableTask), the same bodies taken out so OnEnter does not wait for the whole merged classes. On enter the
 * holder's job becomes an accessor that runs the current action; on dispose the holder is cleared if it still holds
 * that accessor.
 */
public final class OnEnterEffect implements xa.c_2 {
    public final JobHolder jobHolder;
    public final v0.v0_2 currentAction;

    public OnEnterEffect(JobHolder jobHolder, v0.v0_2 currentAction) {
        this.jobHolder = jobHolder;
        this.currentAction = currentAction;
    }

    @Override
    public Object a(Object p1) {
        ya.j_2.e("$this$DisposableEffect", (v0.z_2) p1);
        StateAccessor stateAccessor = new StateAccessor(currentAction, 24);
        if (jobHolder != null) {
            jobHolder.job = stateAccessor;
        }
        return (v0.y_2) () -> {
            if (jobHolder != null && jobHolder.job == stateAccessor) {
                jobHolder.job = null;
            }
        };
    }
}
