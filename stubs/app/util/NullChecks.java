// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package app.util;

public final class NullChecks {
    private NullChecks() {}
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
}
