// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {}
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    /**
     * checkNotNullParam and checkParameter have no counterpart in Kotlin's Intrinsics; both run
     * its parameter check.
     */
    public static void checkNotNullParam(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static void checkParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static void checkExpression(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static void checkNotNullValue(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
