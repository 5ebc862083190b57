/*
 * Content lambda for a Surface that emits one node holding an icon. The node's modifier combines
 * startPadding with a ShadowDrawLambda built from topPadding and startPadding. Its child is the
 * painter loaded for iconRes, drawn with label, iconSize, the two icon paddings and a tint built
 * from color.
 */
package app.ui2;

// Box whose backdrop is drawn by a remembered lambda, holding a tinted icon image.
public final class IconLabelSurface implements xa.f_2 {
    public final float startPadding;
    public final float topPadding;
    public final int iconRes;
    public final float iconSize;
    public final float iconTopPadding;
    public final float iconEndPadding;
    public final long color;
    public final String label;

    public IconLabelSurface(float startPadding, float topPadding, int iconRes, float iconSize,
            float iconTopPadding, float iconEndPadding, long color, String label) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.iconTopPadding = iconTopPadding;
        this.iconEndPadding = iconEndPadding;
        this.color = color;
        this.label = label;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.q_2 surfaceScope = (z.q_2) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int changed = ((Number) obj3).intValue();
        ya.j_2.e("$this$Surface", surfaceScope);
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16
        // gives false, while 0 or 17 give true. When T returns false, the whole body is replaced
        // by composer.W.
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            m1.m_2 modifier = m1.m_2.L;
            float startPadding = this.startPadding;
            m1.p_2 sized = z.b_2.x(modifier, startPadding);
            float topPadding = this.topPadding;
            // The draw lambda is remembered and only rebuilt when either value changes.
            boolean invalid = composer.c(topPadding) | composer.c(startPadding);
            // The stored lambda is reused unless a padding changed or the slot still equals
            // v0.j_2.a. In either of those cases a new lambda is built and saved with m0.
            Object drawLambda = composer.Q();
            if (invalid || drawLambda == v0.j_2.a) {
                drawLambda = new ShadowDrawLambda(topPadding, startPadding);
                composer.m0(drawLambda);
            }
            m1.p_2 fillAndShadow = q1.g_2.d(sized, (xa.c_2) drawLambda);
            k2.n0_2 boxAlignment = z.n_2.d(m1.b_2.P, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.i1_2 context = composer.l();
            m1.p_2 materialized = m1.a_2.c(fillAndShadow, composer);
            m2.g_2.d.getClass();
            m2.z_2 composeApplier = m2.f_2.b;
            // Everything from f0 to p(true) belongs to this Box, so the setter calls and the icon
            // call must stay inside that span. Whether k or p0 runs depends on composer.S.
            composer.f0();
            if (composer.S) {
                composer.k(composeApplier);
            } else {
                composer.p0();
            }
            v0.p_2.F(boxAlignment, composer, m2.f_2.e);
            v0.p_2.F(context, composer, m2.f_2.d);
            v0.p_2.F(compositeKeyHash, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(materialized, composer, m2.f_2.c);
            androidx.compose.ui.graphics.painter.Painter painter = ka.c_2.U(this.iconRes, composer);
            t.n_2.b(
                    painter, this.label,
                    q1.g_2.h(
                            z.b_2.x(modifier, this.iconSize),
                            this.iconTopPadding, this.iconEndPadding),
                    null, k2.g_2.b, 0.0f,
                    new t1.l_2(5, this.color), composer, 24584, 40);
            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
