// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package v0;

public class Composer extends runtime.Composer {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }
}
