// Stand-in: navigation's NavigatorState (its back stack flow and the lock guarding it) under an invented name, a shape.
package app.lazy.prefetch;

public class BackStackStore {
    public final Object lock = new Object();
    public final app.state.MutableStateFlowBox stateFlow =
            new app.state.MutableStateFlowBox(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList()));
}
