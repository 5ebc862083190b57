// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name; COROUTINE_SUSPENDED is the real marker.
package pa;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
