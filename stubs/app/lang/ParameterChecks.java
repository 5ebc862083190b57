// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package app.lang;

public final class ParameterChecks {
    private ParameterChecks() {}
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
}
