// Stand-in: kotlinx.coroutines.BuildersKt under an invented name: launch (as gb.c0_2.v).
package kt.coroutines.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Builders {
    public static gb.m1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return gb.c0_2.v(scope, context, block, defaults);
    }
}
