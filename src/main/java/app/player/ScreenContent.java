/*
 * Builds one of several screen pieces from a title, a flag and two untyped slots, with kind
 * deciding both what the slots hold and what h emits. Kinds 0, 1 and 4 forward straight to
 * PlayerScreenKt functions. Kind 2 lays out a poster with an optional NewBadge and a
 * gradient-backed label, and kind 3 lays out a title, subtitle and note row with an optional
 * active badge. Every other kind draws a theme-mode panel of color swatches and text. The inline
 * layouts start each node with f0 and a k-or-p0 choice, set it up in a fixed order and match it
 * with a later p(true), so these calls must stay paired and in order.
 */
package app.player;

import app.player.ui.PlayerUtils;
import app.theme.ColorScheme;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.ThemeMode;
import app.theme.Typography;
import com.gartatix.player.R;

public final class ScreenContent implements xa.e_2 {
    /**
     * Kinds 0, 1, 2 and 4 come from the first four constructors; kind 3 and any other value come
     * only from the last one.
     */
    public final int kind;
    public final String title;
    /**
     * Holds the subtitle String for kinds 0, 2, 3, 4 and the default branch, and the first xa.a_2
     * action for kind 1.
     */
    public final Object first;
    /**
     * Holds the m1.p_2 modifier for kind 0, the second action for 1, the v0.v0_2 state for 2, the
     * note String or null for 3, the xa.c_2 callback for 4, and a ThemeMode otherwise.
     */
    public final Object second;
    /**
     * Forwarded to the callee for kinds 0, 1 and 4. It decides NewBadge for kind 2 and the active
     * badge for kind 3, and picks the accent title color in the default branch.
     */
    public final boolean flag;

    /**
     * Kind 0: first holds the subtitle and second the modifier for PosterImage.
     */
    public ScreenContent(String title, String subtitle, m1.p_2 modifier, boolean flag, int i) {
        this.kind = 0;
        this.title = title;
        this.first = subtitle;
        this.second = modifier;
        this.flag = flag;
    }

    /**
     * Kind 2: second holds the state whose Boolean value is drawn in the poster label.
     */
    public ScreenContent(String title, String subtitle, boolean flag, v0.v0_2 mutableState) {
        this.kind = 2;
        this.title = title;
        this.first = subtitle;
        this.flag = flag;
        this.second = mutableState;
    }

    /**
     * Kind 4: second holds the callback handed to LabelledToggleField.
     */
    public ScreenContent(String title, String subtitle, boolean flag, xa.c_2 callback, int i) {
        this.kind = 4;
        this.title = title;
        this.first = subtitle;
        this.flag = flag;
        this.second = callback;
    }

    /**
     * Kind 1 has no subtitle; first and second are the two actions, in the order
     * ConfirmChannelDialog takes them.
     */
    public ScreenContent(String title, boolean flag, xa.a_2 action, xa.a_2 action2, int i) {
        this.kind = 1;
        this.title = title;
        this.flag = flag;
        this.first = action;
        this.second = action2;
    }

    /**
     * flag comes first here and kind comes from the caller, so second must match what h casts it
     * to for that kind, or h throws ClassCastException.
     */
    public ScreenContent(boolean flag, String title, String subtitle, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.title = title;
        this.first = subtitle;
        this.second = second;
    }

    /**
     * Every path returns ka.r_2.a. Kinds 0, 1 and 4 ignore obj2 and pass v0.p_2.H of a fixed
     * constant as the changed value. Kinds 2, 3 and the default unbox obj2 as an Integer, so a
     * null obj2 there throws NullPointerException.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String subtitle = (String) this.first;
                    m1.p_2 modifier = (m1.p_2) this.second;
                    v0.f0_2 composer = (v0.f0_2) obj;
                    int changed = v0.p_2.H(3457);
                    PlayerScreenKt.PosterImage(this.title, subtitle, modifier, this.flag, composer, changed);
                    break;
                }
            case 1:
                {
                    xa.a_2 action = (xa.a_2) this.first;
                    xa.a_2 action2 = (xa.a_2) this.second;
                    v0.f0_2 composer = (v0.f0_2) obj;
                    int changed = v0.p_2.H(385);
                    PlayerScreenKt.ConfirmChannelDialog(this.title, this.flag, action, action2, composer, changed);
                    break;
                }
            case 2:
                {
                    String subtitle = (String) this.first;
                    v0.j2_2 valueState = (v0.v0_2) this.second;
                    v0.f0_2 composer = (v0.f0_2) obj;
                    int changed = (Integer) obj2;
                    // Only (changed & 3) == 2 makes shouldRun false: changed 2 gives false, and 0,
                    // 1 or 3 give true. Bit 0 goes to composer.T separately as forced.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    m2.d2_2 applier = composer.a;
                    if (composer.T(forced, shouldRun)) {
                        m1.m_2 modifierCompanion = m1.m_2.L;
                        m1.p_2 fillModifier = z.b_2.i(modifierCompanion, 1.0F);
                        m1.g_2 center = m1.b_2.L;
                        k2.n0_2 boxPolicy = z.n_2.d(center, false);
                        // The key hash is read from composer.T before the node starts and is
                        // written to it by the setter sequence below.
                        int keyHash = Long.hashCode(composer.T);
                        v0.i1_2 locals = composer.l();
                        m1.p_2 materialized = m1.a_2.c(fillModifier, composer);
                        m2.z_2 nodeFactory = m2.f_2.b;
                        composer.f0();
                        // composer.S picks between k(nodeFactory) and p0; either path is matched
                        // by a p(true) later in this branch.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        m2.e_2 setMeasurePolicy = m2.f_2.e;
                        // The policy, locals, key hash and modifier are set in this order, with
                        // v0.p_2.B and applyKeyHash right after the key hash; the same order
                        // recurs for every node in this file.
                        v0.p_2.F(boxPolicy, composer, setMeasurePolicy);
                        m2.e_2 setLocals = m2.f_2.d;
                        v0.p_2.F(locals, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        m2.e_2 setKeyHash = m2.f_2.f;
                        v0.p_2.F(keyHashValue, composer, setKeyHash);
                        m2.d_2 applyKeyHash = m2.f_2.g;
                        v0.p_2.B(composer, applyKeyHash);
                        m2.e_2 setModifier = m2.f_2.c;
                        v0.p_2.F(materialized, composer, setModifier);
                        m1.p_2 posterModifier = z.b_2.i(modifierCompanion, 1.0F);
                        // The poster is the box's first child and fills its width.
                        PlayerScreenKt.posterCard(this.title, subtitle, null, null, 0, posterModifier, composer, 196608, 28);
                        z.r_2 boxScope = z.r_2.a;
                        // Both branches call b0 with their own constant and then p(false), so the
                        // b0/p(false) pairing holds whether or not NewBadge is drawn.
                        if (this.flag) {
                            composer.b0(-1029373561);
                            PlayerScreenKt.NewBadge(z.b_2.r(boxScope.a(center), Dimens.gap), composer, 0);
                            composer.p(false);
                        } else {
                            composer.b0(-1029179439);
                            composer.p(false);
                        }
                        // The label is aligned with m1.b_2.S inside the box, is full width, and is
                        // emitted after the poster and badge.
                        m1.p_2 bottomModifier = z.b_2.i(boxScope.a(m1.b_2.S), 1.0F);
                        // Gradient stops for the label background
                        kotlin.Pair[] stops = new kotlin.Pair[3];
                        // The three stops sit at 0, 0.35 and 1.0. The first uses t1.s_2.f, and the
                        // other two use the base color t1.s_2.b passed through t1.s_2.c with
                        // factors 0.28 and 0.78.
                        stops[0] = new kotlin.Pair(0.0F, new t1.s_2(t1.s_2.f));
                        long black = t1.s_2.b;
                        stops[1] = new kotlin.Pair(0.35F, new t1.s_2(t1.s_2.c(black, 0.28F)));
                        stops[2] = new kotlin.Pair(1.0F, new t1.s_2(t1.s_2.c(black, 0.78F)));
                        m1.p_2 backgroundModifier = t.n_2.e(bottomModifier, j7.a_2.P(stops));
                        float gap = Dimens.gap;
                        m1.p_2 paddedModifier = z.b_2.s(backgroundModifier, gap, gap);
                        k2.n0_2 labelPolicy = z.n_2.d(center, false);
                        int labelKeyHash = Long.hashCode(composer.T);
                        v0.i1_2 labelLocals = composer.l();
                        m1.p_2 labelMaterialized = m1.a_2.c(paddedModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        v0.p_2.F(labelPolicy, composer, setMeasurePolicy);
                        v0.p_2.F(labelLocals, composer, setLocals);
                        // z4.z_2.d receives the key hash with both setKeyHash and applyKeyHash, in
                        // place of the two separate calls used for the outer node.
                        z4.z_2.d(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        v0.p_2.F(labelMaterialized, composer, setModifier);
                        // The state value is cast to Boolean: a non-Boolean value throws
                        // ClassCastException, and null is passed on as null.
                        PlayerUtils.drawValueText(this.title, (Boolean) valueState.getValue(), Typography.bodyStyle, null, false, null, composer, 24576, 104);
                        // The first p(true) pairs with the label box and the second with the outer
                        // full-size box.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
            case 3:
                {
                    String subtitle = (String) this.first;
                    String note = (String) this.second;
                    v0.f0_2 composer = (v0.f0_2) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    m2.d2_2 applier = composer.a;
                    if (composer.T(forced, shouldRun)) {
                        z.y_2 fillWidth = z.b_2.e;
                        float edge = Dimens.edge;
                        float spacing = Dimens.spacing;
                        m1.p_2 rowModifier = z.b_2.s(fillWidth, edge, spacing);
                        m1.f_2 centerVertically = m1.b_2.V;
                        z.n0_2 rowPolicy = z.m0_2.a(z.h_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        v0.i1_2 locals = composer.l();
                        m1.p_2 materialized = m1.a_2.c(rowModifier, composer);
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
                        v0.p_2.F(locals, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        m2.e_2 setKeyHash = m2.f_2.f;
                        v0.p_2.F(keyHashValue, composer, setKeyHash);
                        m2.d_2 applyKeyHash = m2.f_2.g;
                        v0.p_2.B(composer, applyKeyHash);
                        m2.e_2 setModifier = m2.f_2.c;
                        v0.p_2.F(materialized, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column's modifier is weightModifier, built with 1.0 and true;
                        // the optional badge column is emitted after it as another child of the
                        // row.
                        z.d0_2 weightModifier = new z.d0_2(1.0F, true);
                        z.c_2 top = z.h_2.c;
                        z.v_2 columnPolicy = z.t_2.a(top, m1.b_2.X, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        v0.i1_2 columnLocals = composer.l();
                        m1.p_2 columnMaterialized = m1.a_2.c(weightModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
                        v0.p_2.F(columnLocals, composer, setLocals);
                        z4.z_2.d(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        v0.p_2.F(columnMaterialized, composer, setModifier);
                        x2.n0_2 headlineStyle = Typography.headlineStyle;
                        long textColor = ThemeColors.getText();
                        b3.k_2 titleWeight = b3.k_2.O;
                        // The title uses headlineStyle with weight b3.k_2.O in the theme text
                        // color.
                        y7.t0_2.b(this.title, null, textColor, 0L, titleWeight, 0L, null, null, 0L, 2, false, 1, 0, null, headlineStyle, composer, 196608, 3120,
                                55258);
                        float smallGap = 2;
                        m1.m_2 modifierCompanion = m1.m_2.L;
                        // Each later text line is preceded by a z.b_2.d spacer of smallGap (2).
                        z.b_2.d(z.b_2.m(modifierCompanion, smallGap), composer);
                        x2.n0_2 bodySmallStyle = Typography.bodySmallStyle;
                        y7.t0_2.b(subtitle, null, ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodySmallStyle, composer, 0,
                                3072, 57338);
                        // The note line appears only for a non-null note for which eb.j_2.N0
                        // returns false, and && keeps N0 from ever being called with null.
                        if (note != null && !eb.j_2.N0(note)) {
                            composer.b0(-103546656);
                            z.b_2.d(z.b_2.m(modifierCompanion, smallGap), composer);
                            y7.t0_2.b(note, null, ThemeColors.getDanger(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodySmallStyle, composer,
                                    0, 3120, 55290);
                            composer.p(false);
                        } else {
                            composer.b0(-103189164);
                            composer.p(false);
                        }
                        // This p(true) pairs with the text column's f0, so the badge below is
                        // emitted after that column ends rather than inside it.
                        composer.p(true);
                        // The badge is a column holding an 18-size box and a string-resource
                        // label. The else branch calls b0 and p(false) with nothing between, so
                        // the pairing matches either way.
                        if (this.flag) {
                            composer.b0(2090977258);
                            z.b_2.d(z.b_2.B(modifierCompanion, spacing), composer);
                            z.v_2 badgePolicy = z.t_2.a(top, m1.b_2.Z, composer, 48);
                            int badgeKeyHash = Long.hashCode(composer.T);
                            v0.i1_2 badgeLocals = composer.l();
                            m1.p_2 badgeMaterialized = m1.a_2.c(modifierCompanion, composer);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            v0.p_2.F(badgePolicy, composer, setMeasurePolicy);
                            v0.p_2.F(badgeLocals, composer, setLocals);
                            z4.z_2.d(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            v0.p_2.F(badgeMaterialized, composer, setModifier);
                            // The box is sized 18, shaped through q1.g_2.b with f0.f_2.a, and
                            // filled with the ok color through t1.s_2.c at 0.22; the glyph inside
                            // uses the full ok color.
                            m1.p_2 checkModifier = t.n_2.f(q1.g_2.b(z.b_2.x(modifierCompanion, 18), f0.f_2.a), t1.s_2.c(ThemeColors.getOk(), 0.22F),
                                    t1.y_2.b);
                            k2.n0_2 checkPolicy = z.n_2.d(m1.b_2.P, false);
                            int checkKeyHash = Long.hashCode(composer.T);
                            v0.i1_2 checkLocals = composer.l();
                            m1.p_2 checkMaterialized = m1.a_2.c(checkModifier, composer);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            v0.p_2.F(checkPolicy, composer, setMeasurePolicy);
                            v0.p_2.F(checkLocals, composer, setLocals);
                            z4.z_2.d(checkKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            v0.p_2.F(checkMaterialized, composer, setModifier);
                            y7.t0_2.b("\u2713", null, ThemeColors.getOk(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmallStyle,
                                    composer, 6, 0, 65530);
                            // This pairs with the check box; the next p(true) pairs with the badge
                            // column, and p(false) ends the b0 call of the flag branch.
                            composer.p(true);
                            z.b_2.d(z.b_2.m(modifierCompanion, smallGap), composer);
                            y7.t0_2.b(ka.f_2.H(R.string.my_list_active_badge, composer), null, ThemeColors.getOk(), 0L, b3.k_2.P, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, bodySmallStyle, composer, 196608, 0, 65498);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(2091992074);
                            composer.p(false);
                        }
                        // Pairs with the row started at the top of this branch.
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
            case 4:
                {
                    String subtitle = (String) this.first;
                    xa.c_2 function1 = (xa.c_2) this.second;
                    v0.f0_2 composer = (v0.f0_2) obj;
                    int changed = v0.p_2.H(3073);
                    PlayerScreenKt.LabelledToggleField(this.title, subtitle, this.flag, function1, composer, changed);
                    return ka.r_2.a;
                }
            default:
                {
                    String subtitle = (String) this.first;
                    ThemeMode themeMode = (ThemeMode) this.second;
                    v0.f0_2 composer = (v0.f0_2) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    m2.d2_2 applier = composer.a;
                    if (composer.T(forced, shouldRun)) {
                        float panelHeight = SettingsScreen.PanelHeight;
                        m1.m_2 modifierCompanion = m1.m_2.L;
                        // The panel is a column holding a row of swatches, a spacer, the title and
                        // the subtitle.
                        m1.p_2 panelModifier = z.b_2.r(z.b_2.B(modifierCompanion, panelHeight), Dimens.edge);
                        z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        v0.i1_2 locals = composer.l();
                        m1.p_2 materialized = m1.a_2.c(panelModifier, composer);
                        m2.z_2 nodeFactory = m2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        m2.e_2 setMeasurePolicy = m2.f_2.e;
                        v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
                        m2.e_2 setLocals = m2.f_2.d;
                        v0.p_2.F(locals, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        m2.e_2 setKeyHash = m2.f_2.f;
                        v0.p_2.F(keyHashValue, composer, setKeyHash);
                        m2.d_2 applyKeyHash = m2.f_2.g;
                        v0.p_2.B(composer, applyKeyHash);
                        m2.e_2 setModifier = m2.f_2.c;
                        v0.p_2.F(materialized, composer, setModifier);
                        z.n0_2 rowPolicy = z.m0_2.a(z.h_2.g(Dimens.gap), m1.b_2.U, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        v0.i1_2 rowLocals = composer.l();
                        m1.p_2 rowMaterialized = m1.a_2.c(modifierCompanion, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        v0.p_2.F(rowPolicy, composer, setMeasurePolicy);
                        v0.p_2.F(rowLocals, composer, setLocals);
                        z4.z_2.d(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        v0.p_2.F(rowMaterialized, composer, setModifier);
                        // The swatch loop runs between this b0 and the p(false) after it, and the
                        // p(true) that follows pairs with the row.
                        composer.b0(-1878617414);
                        // Preview swatches for the theme mode
                        int ordinal = themeMode.ordinal();
                        Iterable swatches;
                        // Ordinal 0 mixes schemes (dark background, light background, dark
                        // accentStrong), 1 takes background, surface and accentStrong from DARK,
                        // and 2 takes them from LIGHT; for example, ordinal 1 yields three
                        // swatches from ColorScheme.DARK.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any ordinal above 2 throws gb.t_2, so another ThemeMode
                                    // constant needs its own case here before it can be rendered.
                                    throw new gb.t_2(0);
                                }
                                t1.s_2[] colors = new t1.s_2[3];
                                ColorScheme scheme = ColorScheme.LIGHT;
                                colors[0] = new t1.s_2(scheme.background);
                                colors[1] = new t1.s_2(scheme.surface);
                                colors[2] = new t1.s_2(scheme.accentStrong);
                                swatches = ka.c_2.O(colors);
                            } else {
                                t1.s_2[] colors = new t1.s_2[3];
                                ColorScheme scheme = ColorScheme.DARK;
                                colors[0] = new t1.s_2(scheme.background);
                                colors[1] = new t1.s_2(scheme.surface);
                                colors[2] = new t1.s_2(scheme.accentStrong);
                                swatches = ka.c_2.O(colors);
                            }
                        } else {
                            t1.s_2[] colors = new t1.s_2[3];
                            ColorScheme scheme = ColorScheme.DARK;
                            colors[0] = new t1.s_2(scheme.background);
                            colors[1] = new t1.s_2(ColorScheme.LIGHT.background);
                            colors[2] = new t1.s_2(scheme.accentStrong);
                            swatches = ka.c_2.O(colors);
                        }
                        // Each color's a field goes to SettingsScreen.SectionDivider, one call per
                        // swatch; every branch above builds exactly three.
                        for (t1.s_2 color : (Iterable<t1.s_2>) swatches) {
                            SettingsScreen.SectionDivider(color.a, composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                        z.b_2.d(z.b_2.m(modifierCompanion, Dimens.spacing), composer);
                        x2.n0_2 labelStyle = Typography.labelStyle;
                        // flag switches the title to the accent color; the subtitle stays muted
                        // either way.
                        long titleColor = this.flag ? ThemeColors.getAccentStrong() : ThemeColors.getText();
                        y7.t0_2.b(this.title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                        z.b_2.d(z.b_2.m(modifierCompanion, 2), composer);
                        x2.n0_2 bodySmallStyle = Typography.bodySmallStyle;
                        y7.t0_2.b(subtitle, null, ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmallStyle, composer, 0, 0,
                                65530);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
        }
        // Reached only by kinds 0 and 1, whose cases break out of the switch.
        return ka.r_2.a;
    }
}
