// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper); the most derived, made by v0.f0_2.w.
package app.state;

public class ComposeContext extends app.compose.graphics.Composer {
    public ComposeContext(androidx.compose.runtime.Composer z) { super(z); }
}
