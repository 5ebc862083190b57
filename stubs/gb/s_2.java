// Stand-in: kotlinx.coroutines.CompletedExceptionally under its R8 name: a failure handed to m1_2.V.
package gb;

public class s_2 {
    public final Throwable a;

    public s_2(Throwable cause, boolean handled) {
        a = cause;
    }
}
