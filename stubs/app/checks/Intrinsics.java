// Stand-in: kotlin.jvm.internal.Intrinsics under the name the sources use (name first, value second).
package app.checks;

public final class Intrinsics {
    private Intrinsics() {}
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
