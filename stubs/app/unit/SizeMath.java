// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under an invented name (TaskDispatcher kind 2 compares placement states).
package app.unit;

public final class SizeMath {
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
