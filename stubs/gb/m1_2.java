// Stand-in: kotlinx.coroutines.JobSupport under its R8 name (an interface over the real Job); V = makeCompleting: completes a CompletableDeferred/CompletableJob with a value or a gb.s_2 failure.
package gb;

public interface m1_2 extends f1_2 {
    boolean V(Object state);

    /** invokeOnCompletion(handler). */
    default kotlinx.coroutines.DisposableHandle H(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) { return invokeOnCompletion(handler); }
}
