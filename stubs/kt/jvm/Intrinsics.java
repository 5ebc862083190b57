// Stand-in: kotlin.jvm.internal.Intrinsics (areEqual) under the name SourceLoaderJob uses.
package kt.jvm;

public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
