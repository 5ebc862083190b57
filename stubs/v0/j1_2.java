// Stand-in: Compose runtime's internal error helper under its R8 name: b = composeImmediateRuntimeError (throws).
package v0;

public final class j1_2 {
    private j1_2() {}

    public static void b(String message) { throw new IllegalStateException("Compose Runtime internal error. " + message); }
}
