// Stand-in: Compose animation's Easing under its R8 name (is-a the real interface).
package r;

public interface v_2 extends androidx.compose.animation.core.Easing {
}
