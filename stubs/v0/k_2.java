// Compose runtime stand-in: v0.k_2 = ComposerKt's internal-error throwers (composeImmediateRuntimeError, composeRuntimeError).
package v0;

public final class k_2 {
    public static IllegalStateException a(String message) { return runtime.ComposerKt.composeImmediateRuntimeError(message); }

    public static IllegalStateException b(String message) { return runtime.ComposerKt.composeImmediateRuntimeError(message); }
}
