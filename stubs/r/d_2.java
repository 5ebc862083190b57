// Stand-in: animation-core animateFloatAsState(target, spec, label, composer, changed, defaults) under R8's name (b).
package r;

public final class d_2 {
    private d_2() {}

    public static v0.j2_2 b(float target, Object spec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FloatAnimations.floatState(target, (app.ui.runtime.u_2) spec, label, composer, 0);
    }
}
