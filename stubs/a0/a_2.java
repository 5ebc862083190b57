// Stand-in: compose foundation-layout's InlineClassHelper under R8's name: a = throwIllegalArgumentException.
package a0;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
