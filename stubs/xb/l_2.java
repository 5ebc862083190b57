// Stand-in: R8-merged static holder; S = kotlinx.coroutines runBlocking (Room's InvalidationTracker.addObserver syncs its triggers that way).
package xb;

public final class l_2 {
    private l_2() {}

    public static Object S(Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
