// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package internal;

public final class Checks {
    private Checks() {}
    public static void checkParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static boolean equal(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
