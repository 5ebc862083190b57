// Compose runtime stand-in: readable alias of v0.z_2 (DisposableEffectScope); the most derived, made by v0.p_2.
package app.state;

public class ComposeCallback extends app.compose.runtime.ComposeCallback {
    public ComposeCallback(androidx.compose.runtime.DisposableEffectScope s) { super(s); }
}
