// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package ya;

public final class j_2 {
    private j_2() {}
    public static void e(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean a(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void d(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static void b(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
    public static int f(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
    public static void j(String n) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(n); }
}
