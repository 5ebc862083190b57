// Stand-in: d3.a_2 = Compose InlineClassHelper (a = throwIllegalArgumentException).
package d3;

public final class a_2 {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
