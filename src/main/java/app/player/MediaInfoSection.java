/*
 * Draws a channel summary: a row padded by Dimens.itemSpacing holds the channel logo at size 48,
 * then a column with weight 1 shows the name in the title style and, when groupTitle is set, the
 * group title as a caption. For each layout node h() calls f0(), creates the node from nodeFactory
 * when composer.S is true and otherwise calls p0(), then sets measure policy, locals, key hash and
 * modifier before emitting children, and closes the node with p(true).
 */
package app.player;

import app.db.ChannelEntity;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.ThemeColors;
import logo.ChannelLogo;

public final class MediaInfoSection implements xa.e_2 {

    public final ChannelEntity channel;

    public MediaInfoSection(ChannelEntity channelEntity) {
        this.channel = channelEntity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // shouldCompose is false only when the low two bits are 2: a value of 2 gives false, while
        // 0, 1 or 3 give true. When T() returns false, the else branch calls W() and nothing is
        // emitted.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        m2.d2_2 applier = composer.a;
        if (composer.T(changedBit, shouldCompose)) {
            m1.f_2 verticalAlignment = m1.b_2.V;
            float spacing = Dimens.itemSpacing;
            m1.m_2 baseModifier = m1.m_2.L;
            m1.p_2 paddedModifier = z.b_2.r(baseModifier, spacing);
            // Row holding the logo and the text column
            z.n0_2 rowPolicy = z.m0_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            v0.i1_2 rowLocals = composer.l();
            m1.p_2 rowModifier = m1.a_2.c(paddedModifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            v0.p_2.F(rowPolicy, composer, setMeasurePolicy);
            m2.e_2 setLocals = m2.f_2.d;
            v0.p_2.F(rowLocals, composer, setLocals);
            Integer rowHashBox = rowKeyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(rowHashBox, composer, setKeyHash);
            m2.d_2 nodeUpdate = m2.f_2.g;
            v0.p_2.B(composer, nodeUpdate);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(rowModifier, composer, setModifier);
            ChannelEntity channel = this.channel;
            ChannelLogo.LiveLogoImage(channel.logoUrl, channel.name, 48, null, false, composer, 384, 24);
            z.b_2.d(z.b_2.B(baseModifier, spacing), composer);
            // The literal weight 1.0 is above zero, so this check always passes and the message is
            // never raised.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Column taking the remaining width
            z.d0_2 weightModifier = new z.d0_2(1.0F, true);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v0.i1_2 columnLocals = composer.l();
            m1.p_2 columnModifier = m1.a_2.c(weightModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
            v0.p_2.F(columnLocals, composer, setLocals);
            // z4.z_2.d receives the column key hash together with setKeyHash and nodeUpdate, the
            // same values the row passes through separate F and B calls.
            z4.z_2.d(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
            v0.p_2.F(columnModifier, composer, setModifier);
            String name = channel.name;
            x2.n0_2 titleStyle = AppTypography.titleStyle;
            y7.t0_2.b(name, null, ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
            String str = channel.groupTitle;
            // Both branches open a group under their own key and close it, so the composer's group
            // structure stays balanced whether or not a group title exists.
            if (str == null) {
                composer.b0(1396795138);
                composer.p(false);
            } else {
                composer.b0(1396795139);
                x2.n0_2 captionStyle = AppTypography.captionStyle;
                y7.t0_2.b(str, null, ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
                composer.p(false);
            }
            // Closes the column, then the row, in reverse order of their starts.
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
