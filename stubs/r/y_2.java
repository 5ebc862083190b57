// Stand-in: Compose animation-core FloatAnimationSpec under its R8 name (is-a the real interface).
package r;

public interface y_2 extends androidx.compose.animation.core.FloatAnimationSpec {
}
