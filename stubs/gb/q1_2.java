// Stand-in: kotlinx.coroutines.NonCancellable under its R8 name; M is the real object.
package gb;

public final class q1_2 {
    public static final kotlinx.coroutines.NonCancellable M = kotlinx.coroutines.NonCancellable.INSTANCE;
}
