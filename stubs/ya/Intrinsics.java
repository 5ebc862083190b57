// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package ya;

public final class Intrinsics {
    private Intrinsics() {}
    public static void e(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean a(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void d(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static void b(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static void checkNotNullExpressionValue(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
}
