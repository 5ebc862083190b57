/*
 * Draw-behind callback: above a strength of 0.01 it draws once with 0.42 times scope.z(offsetDp)
 * and a color derived from strength; otherwise it draws nothing.
 */
package app.ui2;

public final class ShadowDrawLambda implements xa.c_2 {
    public final float offsetDp;
    public final float strength;

    /**
     * Parameters come as strength, then offsetDp.
     */
    public ShadowDrawLambda(float strength, float offsetDp) {
        this.strength = strength;
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object a(Object scopeArg) {
        v1.d_2 scope = (v1.d_2) scopeArg;
        ya.j_2.e("$this$drawBehind", scope);
        float strength = this.strength;
        // Nearly transparent shadows are skipped.
        if (!(strength <= 0.01F)) {
            long color = t1.s_2.c(t1.s_2.b, strength);
            scope.s(0.42F * scope.z(this.offsetDp), color, scope.X());
        }

        return ka.r_2.a;
    }
}
