// Stand-in: animation-core FiniteAnimationSpec under R8's name, as a holder (s() = the library spec).
package app.ui.runtime;

public interface b0_2 {
    androidx.compose.animation.core.FiniteAnimationSpec s();
}
