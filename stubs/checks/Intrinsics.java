// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package checks;

public final class Intrinsics {
    private Intrinsics() {}
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNullExpressionValue(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static void checkNotNull(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
}
