// Compose runtime stand-in: readable alias of v0.z_2 (DisposableEffectScope).
package runtime;

public class ComposeCallback extends runtime.DisposableEffectScope {
    public ComposeCallback(androidx.compose.runtime.DisposableEffectScope s) { super(s); }
}
