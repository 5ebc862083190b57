// Stand-in: R8's merged holder of kotlinx.coroutines.flow statics (StateFlowKt, SharedFlowKt, FlowKt): static forwarders, parameters as the call sites pass them.
package jb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class h_2 {
    /** SharedFlowKt.NO_VALUE: the "no initial value" marker of the sharing code. */
    public static final Object b = SharedFlowKt.NO_VALUE;

    public static h0_2 b(Object initial) {
        return new StateFlowBox(StateFlowKt.MutableStateFlow(initial));
    }

    /**
     * The third argument is ignored, and overflow is always SUSPEND here, whereas the library's
     * MutableSharedFlow takes its overflow policy as an argument.
     */
    public static s_2 a(int extraBufferCapacity, int defaults, Object unused) {
        return new SharedFlowBox(SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : extraBufferCapacity, (defaults & 1) != 0 ? extraBufferCapacity : 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }

    public static e_2 g(Flow<Object> flow) {
        return new FlowBox(FlowKt.distinctUntilChanged(flow));
    }

    public static Object f(Flow flow, Function2 action, Continuation completion) {
        return FlowKt.collectLatest(flow, action, completion);
    }

    public static Object j(Flow flow, Function2 predicate, Continuation completion) {
        return FlowKt.first(flow, predicate, completion);
    }

    public static Object h(kotlinx.coroutines.flow.FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation completion) {
        return consume ? FlowKt.emitAll(collector, channel, completion) : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), completion);
    }
}
