/*
 * Draws one live-channel row. It is an outer padded row holding three things in order. The first
 * is an optional marker for a channel that is both playing and selected. The second is the logo.
 * The third is a weighted column: a name line with an optional number, then an optional subtitle
 * line, with a playing badge and a favourite badge after it. Three nested layout blocks are opened
 * with f0 and later closed by p(true) in reverse order. The inner name row closes first, then the
 * column, then the outer row. Each optional element is wrapped in a b0 and p(false) pair, with a
 * different key on each branch, so both paths make matching calls.
 */
package app.player;

import app.db.ChannelEntity;
import app.focus.FeatureFlags;
import app.logo.LogoImages;
import app.player.ui.PlayerUtils;
import app.theme.DerivedColors;
import app.theme.Dimens;
import app.theme.TvDimensLocal;
import app.theme.ThemeColors;
import app.theme.TvDimens;
import app.theme.Typography;

import com.gartatix.player.R;

/**
 * Called with the composer and an int of flags. The flags check only lets drawing go ahead when T
 * returns true.
 */
public final class ChannelRowContent implements xa.e_2 {
    public final boolean isPlaying;
    public final boolean isSelected;
    public final ChannelEntity channel;
    public final boolean isFavorite;
    public final boolean showFavoriteBadge;
    public final String subtitle;

    public ChannelRowContent(boolean isPlaying, boolean isSelected, ChannelEntity channelEntity, boolean isFavorite, boolean showFavoriteBadge, String subtitle) {
        this.isPlaying = isPlaying;
        this.isSelected = isSelected;
        this.channel = channelEntity;
        this.isFavorite = isFavorite;
        this.showFavoriteBadge = showFavoriteBadge;
        this.subtitle = subtitle;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        String subtitleLine;
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = (Integer) obj2;
        // Example: intValue 2 gives 2 & 3 = 2, so the second argument is false; 3 gives true.
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            m1.m_2 fillModifier = m1.m_2.L;
            float smallSpacing = Dimens.smallSpacing;
            m1.p_2 paddingHV = z.b_2.s(z.b_2.i(fillModifier, 1.0f), smallSpacing, smallSpacing);
            m1.f_2 verticalAlignment = m1.b_2.V;
            z.a_2 horizontalArrangement = z.h_2.a;
            z.n0_2 rowPolicy = z.m0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            v0.i1_2 localMap = composer.l();
            m1.p_2 materialize = m1.a_2.c(paddingHV, composer);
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
            m2.e_2 setLocalMap = m2.f_2.d;
            v0.p_2.F(localMap, composer, setLocalMap);
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(Integer.valueOf(hashCode), composer, setKeyHash);
            m2.d_2 updateBlock = m2.f_2.g;
            v0.p_2.B(composer, updateBlock);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(materialize, composer, setModifier);
            boolean playing = this.isPlaying;
            boolean selected = this.isSelected;
            // The marker needs both flags. Playing or selected alone draws nothing here, but still
            // makes the keyed b0 and p(false) pair.
            if (playing && selected) {
                composer.b0(-604511382);
                z.n_2.a(t.n_2.f(z.b_2.m(z.b_2.B(z.b_2.v(fillModifier, 0.0f, 0.0f, Dimens.tinySpacing, 0.0f, 11), 4), 28), DerivedColors.emphasizedSurface(), f0.f_2.a(2)), composer, 0);
                composer.p(false);
            } else {
                composer.b0(-604106801);
                composer.p(false);
            }
            ChannelEntity channelEntity = this.channel;
            String logoUrl = channelEntity.logoUrl;
            int sortOrder = channelEntity.sortOrder;
            // The logo is size 40. Whether it shows is passed on from the showChannelLogos feature
            // flag value.
            LogoImages.LiveLogoImage(logoUrl, channelEntity.name, 40, null, (Boolean) FeatureFlags.showChannelLogos.getValue(), composer, 384, 8);
            z.b_2.d(z.b_2.B(fillModifier, smallSpacing), composer);
            // The weight of 1.0 lets the text column take the space left over by the logo, the
            // spacer and the badges.
            m1.p_2 weight = z.o0_2.a(1.0f);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            v0.i1_2 localMap2 = composer.l();
            m1.p_2 materialize2 = m1.a_2.c(weight, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
            v0.p_2.F(localMap2, composer, setLocalMap);
            z4.z_2.d(hashCode2, composer, setKeyHash, composer, updateBlock);
            v0.p_2.F(materialize2, composer, setModifier);
            z.n0_2 rowPolicy2 = z.m0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            v0.i1_2 localMap3 = composer.l();
            m1.p_2 materialize3 = m1.a_2.c(fillModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy2, composer, setMeasurePolicy);
            v0.p_2.F(localMap3, composer, setLocalMap);
            z4.z_2.d(hashCode3, composer, setKeyHash, composer, updateBlock);
            v0.p_2.F(materialize3, composer, setModifier);
            // Zero or negative sort orders show no number. Example: sortOrder 7 becomes the string
            // "7", which goes to Q0 with 3.
            if (sortOrder > 0) {
                composer.b0(1692684595);
                String leftPad = eb.j_2.Q0(String.valueOf(sortOrder), 3);
                x2.n0_2 textStyle = Typography.body;
                long textMuted = ThemeColors.getTextMuted();
                y7.t0_2.b(leftPad, z.b_2.v(fillModifier, 0.0f, 0.0f, Dimens.tinySpacing, 0.0f, 11), textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                composer.p(false);
            } else {
                composer.b0(1693004329);
                composer.p(false);
            }
            String channelName = channelEntity.name;
            m1.p_2 weight2 = z.o0_2.a(1.0f);
            TvDimens tvDimens = (TvDimens) composer.j(TvDimensLocal.LocalTvDimens);
            // Both playing and selected gives weight Q, exactly one gives P, and neither gives O.
            b3.k_2 fontWeight = (playing && selected) ? b3.k_2.Q : (playing || selected) ? b3.k_2.P : b3.k_2.O;
            x2.n0_2 nameStyle = x2.n0_2.a(Typography.title, 0L, tvDimens.liveChannelName, fontWeight, null, 0L, null, 0L, null, 16777209);
            // Only a row that is both playing and selected gets accentStrong; every other
            // combination ends in getText.
            long accentStrong = (playing && selected) ? ThemeColors.getAccentStrong() : selected ? ThemeColors.getText() : playing ? ThemeColors.getText() : ThemeColors.getText();
            // The name takes the remaining width of its row through weight2. Its size comes from
            // liveChannelName in the TvDimens read through LocalTvDimens.
            PlayerUtils.ChannelNameText(channelName, selected, nameStyle, weight2, false, new t1.s_2(accentStrong), composer, 24576, 32);
            composer.p(true);
            String subtitle = this.subtitle;
            // The explicit subtitle is only shown for the playing channel; otherwise fall back to the group title.
            String playingSubtitle = (subtitle != null && playing && !eb.j_2.N0(subtitle)) ? subtitle : null;
            if (playingSubtitle != null) {
                subtitleLine = playingSubtitle;
            } else {
                String groupTitle = channelEntity.groupTitle;
                // A null groupTitle with no playing subtitle leaves subtitleLine null, so no subtitle line
                // is drawn.
                if (groupTitle != null) {
                    String trimmed = eb.j_2.f1(groupTitle).toString();
                    // Titles of 28 characters or fewer are kept as is. Longer ones go through d1
                    // with 25 and get "…" appended.
                    if (trimmed.length() > 28) {
                        trimmed = eb.j_2.d1(trimmed, 25) + "…";
                    }
                    subtitleLine = trimmed;
                } else {
                    subtitleLine = null;
                }
            }
            // A null line, or one that fails the N0 check, makes no text call at all.
            if (subtitleLine != null && !eb.j_2.N0(subtitleLine)) {
                composer.b0(1053772199);
                x2.n0_2 textStyle3 = Typography.body;
                // The accent colour depends on this.subtitle being non-null, not on whether it was
                // shown. So an unselected row with a subtitle set shows its group title in accent
                // at 0.85 too.
                long textMuted2 = selected ? ThemeColors.getTextMuted() : subtitle != null ? t1.s_2.c(ThemeColors.getAccentStrong(), 0.85f) : ThemeColors.getTextMuted();
                y7.t0_2.b(subtitleLine, null, textMuted2, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle3, composer, 0, 3120, 55290);
                composer.p(false);
            } else {
                composer.b0(1054280165);
                composer.p(false);
            }
            composer.p(true);
            if (playing) {
                composer.b0(-601430354);
                String stringResource = ka.f_2.H(R.string.live_tv_playing_badge, composer);
                x2.n0_2 badgeStyle = x2.n0_2.a(Typography.body, 0L, 0L, b3.k_2.P, null, 0L, null, 0L, null, 16777211);
                long accentStrong2 = ThemeColors.getAccentStrong();
                // A selected row shows the badge in full accentStrong; otherwise it uses
                // accentStrong at 0.9.
                y7.t0_2.b(stringResource, z.b_2.t(fillModifier, Dimens.tinySpacing, 0.0f, 2), selected ? accentStrong2 : t1.s_2.c(accentStrong2, 0.9f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65528);
                composer.p(false);
            } else {
                composer.b0(-601046481);
                composer.p(false);
            }
            // The favourite text needs both the favourite flag and showFavoriteBadge.
            if (this.isFavorite && this.showFavoriteBadge) {
                composer.b0(-600974840);
                String stringResource2 = ka.f_2.H(R.string.live_tv_favorite_on, composer);
                x2.n0_2 textStyle4 = Typography.body;
                y7.t0_2.b(stringResource2, null, ThemeColors.getAccentStrong(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(-600769713);
                composer.p(false);
            }
            // Closes the outer row; the inner name row and the column were closed earlier.
            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
