// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under an invented name.
package app.intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
