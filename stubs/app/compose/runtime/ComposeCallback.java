// Compose runtime stand-in: readable alias of v0.z_2 (DisposableEffectScope).
package app.compose.runtime;

public class ComposeCallback extends runtime.ComposeCallback {
    public ComposeCallback(androidx.compose.runtime.DisposableEffectScope s) { super(s); }
}
