// Stand-in: animation-core AnimationSpec under R8's name, as a holder: s() = the library spec (r.w0_2 snap, r.c_2.l tween).
package app.ui.runtime;

public interface u_2 {
    androidx.compose.animation.core.AnimationSpec s();
}
