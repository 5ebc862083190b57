// Stand-in: the cancellation handler a coroutines copy registers (ComposeDispatchLambda kind 1 calls a(cause); no file builds it). Shape only.
package b0;

public interface q_2 {
    void a(Throwable cause);
}
