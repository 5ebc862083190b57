// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package runtime;

public class ComposeHost extends v0.Composer {
    public ComposeHost(androidx.compose.runtime.Composer z) { super(z); }
}
