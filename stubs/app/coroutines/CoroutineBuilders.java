// Stand-in: R8's merged holder of kotlinx.coroutines builders under an invented name: launch and v are BuildersKt.launch (as gb.c0_2.v).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    public static gb.m1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return gb.c0_2.v(scope, context, block, defaults);
    }

    public static gb.m1_2 v(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return gb.c0_2.v(scope, context, block, defaults);
    }
}
