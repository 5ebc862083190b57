// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package app.checks;

public final class NullChecks {
    private NullChecks() {}
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static void checkNotNullExpressionValue(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
