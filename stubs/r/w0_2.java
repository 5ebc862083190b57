// Stand-in: animation-core SnapSpec (snap(), no delay) under R8's name, as an app.ui.runtime.u_2.
package r;

public final class w0_2 implements app.ui.runtime.u_2 {
    @Override
    public androidx.compose.animation.core.AnimationSpec s() {
        return androidx.compose.animation.core.AnimationSpecKt.snap(0);
    }
}
