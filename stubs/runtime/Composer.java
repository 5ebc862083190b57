// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package runtime;

public class Composer extends v0.f0_2 {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }
}
