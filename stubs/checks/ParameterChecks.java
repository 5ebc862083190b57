// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package checks;

public final class ParameterChecks {
    private ParameterChecks() {}
    public static void checkNotNull(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
