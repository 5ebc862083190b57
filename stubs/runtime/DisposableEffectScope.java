// Compose runtime stand-in: readable alias of v0.z_2 (DisposableEffectScope).
package runtime;

public class DisposableEffectScope extends v0.z_2 {
    public DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope s) { super(s); }
}
