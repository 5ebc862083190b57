// Stand-in: Lifecycle.State constants under their R8 name (the real enum values).
package androidx.lifecycle;

public final class q_2 {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
}
