// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package runtime;

public final class Intrinsics {
    private Intrinsics() {}
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    /**
     * Takes the name first and the value second, unlike Kotlin's Intrinsics.
     */
    public static void checkNotNullParameter(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static void checkParameterNotNull(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, n); }
    public static void checkValueNotNull(String n, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, n); }
    public static void checkNotNull(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
}
