// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package app.lang;

public final class Intrinsics {
    private Intrinsics() {}
    public static void e(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean a(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void b(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
}
