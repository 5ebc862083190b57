// Stand-in (CORE): Compose foundation's internal precondition helper under its R8 name: c = throwIllegalStateException.
package y;

public final class a_2 {
    private a_2() {}

    public static void c(String message) { throw new IllegalStateException(message); }
}
