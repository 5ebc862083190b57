// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package lang;

public final class Intrinsics {
    private Intrinsics() {}
    public static void checkParameterNotNull(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
}
