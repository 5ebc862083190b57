// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package app.runtime;

public final class RuntimeChecks {
    private RuntimeChecks() {}
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
