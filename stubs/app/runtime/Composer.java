// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package app.runtime;

public class Composer extends app.compose.Composer {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }
}
