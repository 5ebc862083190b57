// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package app.compose.graphics;

public class Composer extends app.runtime.Composer {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }
}
