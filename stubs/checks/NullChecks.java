// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package checks;

public final class NullChecks {
    private NullChecks() {}
    public static void checkParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
}
