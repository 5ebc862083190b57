// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package ya;

public final class ParamChecks {
    private ParamChecks() {}
    public static void checkParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean equal(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
