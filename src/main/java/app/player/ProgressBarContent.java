/*
 * Draws a program card: a padded column holding the program title, its start–end span from
 * PlayerScreenKt.formatTimeSpan, and, only while isPlaying, a bar built from the share of the
 * program elapsed at nowMillis. The column and the bar's box are each emitted inline as nodes,
 * setting measure policy, composition context, key hash and modifier through the m2.f_2 setters in
 * the same order. If T returns false, W is called and nothing is emitted.
 */
package app.player;

import app.db.EpgProgramEntity;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;

public final class ProgressBarContent implements xa.e_2 {
    public final EpgProgramEntity episode;
    public final boolean isPlaying;
    public final long nowMillis;

    public ProgressBarContent(EpgProgramEntity episode, boolean isPlaying, long nowMillis) {
        this.episode = episode;
        this.isPlaying = isPlaying;
        this.nowMillis = nowMillis;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // changed is false only when bit 2 is set and bit 1 is clear: intValue 2 gives false, 3
        // gives true.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        m2.d2_2 applier = composer.a;
        if (composer.T(force, changed)) {
            float padding = Dimens.contentPadding;
            m1.m_2 fillModifier = m1.m_2.L;
            m1.p_2 paddedModifier = z.b_2.r(fillModifier, padding);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v0.i1_2 compositionContext = composer.l();
            m1.p_2 materialized = m1.a_2.c(paddedModifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            // composer.S chooses between k(nodeFactory) and p0() before the node's properties are
            // set; the bar's box repeats the same choice.
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.p0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
            m2.e_2 setLocalMap = m2.f_2.d;
            v0.p_2.F(compositionContext, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(keyHashValue, composer, setKeyHash);
            m2.d_2 applyKeyHash = m2.f_2.g;
            v0.p_2.B(composer, applyKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(materialized, composer, setModifier);
            EpgProgramEntity program = this.episode;
            String title = program.title;
            long endTime = program.endMs;
            long startTime = program.startMs;
            x2.n0_2 titleStyle = Typography.titleSmall;
            y7.t0_2.b(title, null, ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
            String str_formatTimeSpan = PlayerScreenKt.formatTimeSpan(startTime, endTime);
            x2.n0_2 textStyle_labelSmall = Typography.labelSmall;
            boolean playing = this.isPlaying;
            // The span text uses the strong accent while playing and the secondary text colour
            // otherwise; the same accent is passed for the bar's inner node.
            y7.t0_2.b(str_formatTimeSpan, null, playing ? ThemeColors.getAccentStrong() : ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle_labelSmall, composer,
                    0, 3072, 57338);
            if (playing) {
                composer.b0(782091901);
                // Both differences are taken in long before the float conversion, so large epoch
                // values are subtracted exactly; a span below 1 ms, zero or negative, becomes 1 so
                // the division is never by zero.
                float duration = endTime - startTime;
                float safeDuration = duration < 1.0F ? 1.0F : duration;
                // Example: start 1,000, end 61,000, now 31,000 gives 30,000 / 60,000 = 0.5, which
                // xb.d_2.J receives with 0 and 1; a now before the start gives a negative
                // quotient.
                float progress = xb.d_2.J((this.nowMillis - startTime) / safeDuration, 0.0F, 1.0F);
                m1.p_2 barModifier = z.b_2.m(z.b_2.i(z.b_2.v(fillModifier, 0.0F, Dimens.smallSpacing, 0.0F, 0.0F, 13), 1.0F), 3);
                long colorBorder = ThemeColors.getBorder();
                t1.i0_2 shape = t1.y_2.b;
                m1.p_2 trackModifier = t.n_2.f(barModifier, colorBorder, shape);
                k2.n0_2 boxPolicy = z.n_2.d(m1.b_2.L, false);
                int keyHash1 = Long.hashCode(composer.T);
                v0.i1_2 compositionContext1 = composer.l();
                m1.p_2 materialized1 = m1.a_2.c(trackModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.p0();
                }
                v0.p_2.F(boxPolicy, composer, setMeasurePolicy);
                v0.p_2.F(compositionContext1, composer, setLocalMap);
                z4.z_2.d(keyHash1, composer, setKeyHash, composer, applyKeyHash);
                v0.p_2.F(materialized1, composer, setModifier);
                // progress goes to z.b_2.i for the inner node, paired with the strong accent,
                // inside the track built from the border colour.
                z.n_2.a(t.n_2.f(z.b_2.i(z.b_2.d, progress), ThemeColors.getAccentStrong(), shape), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            else {
                composer.b0(783060589);
                composer.p(false);
            }
            composer.p(true);
        }
        else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
