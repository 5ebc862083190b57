// Stand-in: animation-core Transition.TransitionAnimationState's state under R8's names, as the copies of its update code read it
// (app.parental.PinEventTask kind 1, app.jobs.RunnableTask kind 6): L initial, M target, O the animation, S.b running,
// P finished, Q use-only-initial. Nothing in the sources makes one.
package app.ui.runtime;

public final class c0_2 {
    public Object L;
    public Object M;
    public g1_2 O;
    public boolean P;
    public boolean Q;
    public final Running S = new Running();

    public static final class Running {
        public final androidx.compose.runtime.MutableState b = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
