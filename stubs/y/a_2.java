// Stand-in: Compose foundation's internal precondition helper under its R8 name: c = throwIllegalStateException.
package y;

public final class a_2 {
    private a_2() {}

    public static void c(String message) { throw new IllegalStateException(message); }
    /** error(message): the "Required value was null." of requireNotNull/checkNotNull (IllegalStateException), as c. */
    public static void d(String message) { throw new IllegalStateException(message); }
}
