// Compose runtime stand-in: v0.z_2 = DisposableEffectScope, the receiver v0.p_2 hands to Java DisposableEffect bodies.
package v0;

public class z_2 {
    public final androidx.compose.runtime.DisposableEffectScope s;

    public z_2(androidx.compose.runtime.DisposableEffectScope s) { this.s = s; }
}
