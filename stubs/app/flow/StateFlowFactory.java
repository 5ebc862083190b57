// Stand-in: R8's merged holder of flow factories under an invented name: MutableSharedFlow$default and FlowKt.merge.
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StateFlowFactory {
    public static Object MutableSharedFlow(int extraBufferCapacity, int defaults, Object unused) {
        return jb.h_2.a(extraBufferCapacity, defaults, unused);
    }

    public static Object snapshotFlow(Flow first, Flow second) {
        return new jb.FlowBox(FlowKt.merge(first, second));
    }
}
