// Stand-in: kotlin.jvm.internal.Intrinsics.checkNotNullParameter under an invented name, arguments (name, value) as NavRailKt passes them.
package app.kotlin;

public final class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
