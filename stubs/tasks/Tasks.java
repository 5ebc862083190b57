// Stand-in: kotlinx.coroutines BuildersKt.launch under an invented name (as gb.c0_2.v).
package tasks;

public final class Tasks {
    private Tasks() {}

    public static gb.m1_2 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return gb.c0_2.v(scope, context, block, defaults);
    }
}
