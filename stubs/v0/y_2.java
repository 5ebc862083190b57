// Compose runtime stand-in: v0.y_2 = DisposableEffectResult; a() is dispose().
package v0;

public interface y_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();
    default void dispose() { a(); }
}
