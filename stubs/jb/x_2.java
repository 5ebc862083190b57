// Stand-in: R8's holder of Flow.collect(collector) under its R8 name.
package jb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class x_2 {
    public static Object l(Flow flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
