/*
 * Holds 28 colours as packed longs, plus two static instances, DARK and LIGHT. Both are built from
 * literal values through y_2.d, except wave and glowSoft, which go through y_2.c with int
 * literals. The constructor takes the colours by position, and equals, hashCode and toString visit
 * all 28 fields in declaration order, so these four lists must change together. ThemeColors starts
 * on DARK, and its isLightScheme test compares identity with LIGHT. A scheme built separately but
 * equal to LIGHT field by field is therefore still not treated as light. DerivedColors reads these
 * fields through ThemeColors to compute its colours.
 */
package app.theme;

import app.compose.graphics.s_2;
import app.compose.graphics.y_2;

/** An immutable set of theme colours. */
public final class ColorScheme {
    /**
     * Each colour is a long that the class only stores, compares through s_2.d, hashes, and prints
     * through s_2.j; it applies no checks of its own.
     */
    public final long background;
    public final long stage;
    public final long surface;
    public final long surfaceElevated;
    public final long surfaceFocus;

    public final long border;
    public final long borderStrong;
    /**
     * In both schemes borderFocus, accentStrong and focusRing share one literal, and DARK also
     * gives that literal to accentLime and glow. Changing one of these in a scheme does not change
     * the others.
     */
    public final long borderFocus;

    public final long text;
    public final long textMuted;
    public final long textDim;

    /**
     * In both schemes ok repeats accent's literal. DerivedColors takes accentStrong for emphasized
     * surfaces and borders, and accentSoft for its highlight, tint and pressed colours.
     */
    public final long accent;
    public final long accentSoft;
    public final long accentStrong;
    public final long accentLime;
    public final long glow;
    public final long focus;
    public final long focusRing;

    public final long danger;
    public final long ok;
    public final long warn;
    /**
     * In DARK, disabled repeats border's literal and disabledText repeats textDim's. In LIGHT both
     * have literals of their own.
     */
    public final long disabled;
    public final long disabledText;

    /**
     * playerScrim uses the same literal in DARK and LIGHT; the other four fields in this group
     * differ between the two schemes.
     */
    public final long overlay;
    public final long playerScrim;
    public final long osdPanel;
    /**
     * wave and glowSoft are the only fields whose scheme values come from y_2.c with int literals;
     * all the others use y_2.d with long literals.
     */
    public final long wave;
    public final long glowSoft;

    /**
     * Takes the 28 colours by position in field-declaration order, with no validation. Every
     * parameter is a long, so swapping two arguments compiles without error and yields a different
     * scheme. DARK and LIGHT depend on this exact order, one literal per line.
     */
    public ColorScheme(
            long background,
            long stage,
            long surface,
            long surfaceElevated,
            long surfaceFocus,
            long border,
            long borderStrong,
            long borderFocus,
            long text,
            long textMuted,
            long textDim,
            long accent,
            long accentSoft,
            long accentStrong,
            long accentLime,
            long glow,
            long focus,
            long focusRing,
            long danger,
            long ok,
            long warn,
            long disabled,
            long disabledText,
            long overlay,
            long playerScrim,
            long osdPanel,
            long wave,
            long glowSoft) {
        // Each parameter is written once to the final field of the same name, so an instance keeps
        // its colours for life. Switching themes means replacing the instance, not editing one.
        this.background = background;
        this.stage = stage;
        this.surface = surface;
        this.surfaceElevated = surfaceElevated;
        this.surfaceFocus = surfaceFocus;
        this.border = border;
        this.borderStrong = borderStrong;
        this.borderFocus = borderFocus;
        this.text = text;
        this.textMuted = textMuted;
        this.textDim = textDim;
        this.accent = accent;
        this.accentSoft = accentSoft;
        this.accentStrong = accentStrong;
        this.accentLime = accentLime;
        this.glow = glow;
        this.focus = focus;
        this.focusRing = focusRing;
        this.danger = danger;
        this.ok = ok;
        this.warn = warn;
        this.disabled = disabled;
        this.disabledText = disabledText;
        this.overlay = overlay;
        this.playerScrim = playerScrim;
        this.osdPanel = osdPanel;
        this.wave = wave;
        this.glowSoft = glowSoft;
    }

    @Override
    public boolean equals(Object o) {
        // The reference check returns at once when a scheme is compared with itself. instanceof
        // then rejects null and other types, and because the class is final no subclass can make
        // equality one-sided.
        if (this == o) return true;
        if (!(o instanceof ColorScheme)) return false;
        ColorScheme other = (ColorScheme) o;
        // Fields are compared with s_2.d in declaration order, and the first mismatch returns
        // false. A new colour needs a check here as well as in hashCode and toString.
        if (!s_2.d(background, other.background)) return false;
        if (!s_2.d(stage, other.stage)) return false;
        if (!s_2.d(surface, other.surface)) return false;
        if (!s_2.d(surfaceElevated, other.surfaceElevated)) return false;
        if (!s_2.d(surfaceFocus, other.surfaceFocus)) return false;
        if (!s_2.d(border, other.border)) return false;
        if (!s_2.d(borderStrong, other.borderStrong)) return false;
        if (!s_2.d(borderFocus, other.borderFocus)) return false;
        if (!s_2.d(text, other.text)) return false;
        if (!s_2.d(textMuted, other.textMuted)) return false;
        if (!s_2.d(textDim, other.textDim)) return false;
        if (!s_2.d(accent, other.accent)) return false;
        if (!s_2.d(accentSoft, other.accentSoft)) return false;
        if (!s_2.d(accentStrong, other.accentStrong)) return false;
        if (!s_2.d(accentLime, other.accentLime)) return false;
        if (!s_2.d(glow, other.glow)) return false;
        if (!s_2.d(focus, other.focus)) return false;
        if (!s_2.d(focusRing, other.focusRing)) return false;
        if (!s_2.d(danger, other.danger)) return false;
        if (!s_2.d(ok, other.ok)) return false;
        if (!s_2.d(warn, other.warn)) return false;
        if (!s_2.d(disabled, other.disabled)) return false;
        if (!s_2.d(disabledText, other.disabledText)) return false;
        if (!s_2.d(overlay, other.overlay)) return false;
        if (!s_2.d(playerScrim, other.playerScrim)) return false;
        if (!s_2.d(osdPanel, other.osdPanel)) return false;
        if (!s_2.d(wave, other.wave)) return false;
        if (!s_2.d(glowSoft, other.glowSoft)) return false;
        // Reached only when all 28 comparisons pass.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all 28 fields with a 31 multiplier, starting from background. Long.hashCode(v) is
        // (int)(v ^ (v >>> 32)), and int overflow wraps silently. Worked example: if background
        // hashed to 1 and stage to 2, the second step gives 31*1+2 = 33, and the third gives 1023
        // plus surface's hash.
        int hash = Long.hashCode(background);
        hash = 31 * hash + Long.hashCode(stage);
        hash = 31 * hash + Long.hashCode(surface);
        hash = 31 * hash + Long.hashCode(surfaceElevated);
        hash = 31 * hash + Long.hashCode(surfaceFocus);
        hash = 31 * hash + Long.hashCode(border);
        hash = 31 * hash + Long.hashCode(borderStrong);
        hash = 31 * hash + Long.hashCode(borderFocus);
        hash = 31 * hash + Long.hashCode(text);
        hash = 31 * hash + Long.hashCode(textMuted);
        hash = 31 * hash + Long.hashCode(textDim);
        hash = 31 * hash + Long.hashCode(accent);
        hash = 31 * hash + Long.hashCode(accentSoft);
        hash = 31 * hash + Long.hashCode(accentStrong);
        hash = 31 * hash + Long.hashCode(accentLime);
        hash = 31 * hash + Long.hashCode(glow);
        hash = 31 * hash + Long.hashCode(focus);
        hash = 31 * hash + Long.hashCode(focusRing);
        hash = 31 * hash + Long.hashCode(danger);
        hash = 31 * hash + Long.hashCode(ok);
        hash = 31 * hash + Long.hashCode(warn);
        hash = 31 * hash + Long.hashCode(disabled);
        hash = 31 * hash + Long.hashCode(disabledText);
        hash = 31 * hash + Long.hashCode(overlay);
        hash = 31 * hash + Long.hashCode(playerScrim);
        hash = 31 * hash + Long.hashCode(osdPanel);
        hash = 31 * hash + Long.hashCode(wave);
        // glowSoft, the last field, is folded into the return, so the result covers the same 28
        // fields that equals checks.
        return 31 * hash + Long.hashCode(glowSoft);
    }

    @Override
    public String toString() {
        // Formats every colour through s_2.j into s1..s28, in declaration order, before building
        // the text; they are then appended with their field names.
        String s1 = s_2.j(background);
        String s2 = s_2.j(stage);
        String s3 = s_2.j(surface);
        String s4 = s_2.j(surfaceElevated);
        String s5 = s_2.j(surfaceFocus);
        String s6 = s_2.j(border);
        String s7 = s_2.j(borderStrong);
        String s8 = s_2.j(borderFocus);
        String s9 = s_2.j(text);
        String s10 = s_2.j(textMuted);
        String s11 = s_2.j(textDim);
        String s12 = s_2.j(accent);
        String s13 = s_2.j(accentSoft);
        String s14 = s_2.j(accentStrong);
        String s15 = s_2.j(accentLime);
        String s16 = s_2.j(glow);
        String s17 = s_2.j(focus);
        String s18 = s_2.j(focusRing);
        String s19 = s_2.j(danger);
        String s20 = s_2.j(ok);
        String s21 = s_2.j(warn);
        String s22 = s_2.j(disabled);
        String s23 = s_2.j(disabledText);
        String s24 = s_2.j(overlay);
        String s25 = s_2.j(playerScrim);
        String s26 = s_2.j(osdPanel);
        String s27 = s_2.j(wave);
        String s28 = s_2.j(glowSoft);
        // The text starts with a fixed label and an opening parenthesis. The name=value pairs
        // follow, separated by ", ", and the closing parenthesis is appended last.
        StringBuilder sb = new StringBuilder("GartatixColorScheme(background=");
        sb.append(s1);
        sb.append(", stage=");
        sb.append(s2);
        sb.append(", surface=");
        sb.append(s3);
        sb.append(", surfaceElevated=");
        sb.append(s4);
        sb.append(", surfaceFocus=");
        sb.append(s5);
        sb.append(", border=");
        sb.append(s6);
        sb.append(", borderStrong=");
        sb.append(s7);
        sb.append(", borderFocus=");
        sb.append(s8);
        sb.append(", text=");
        sb.append(s9);
        sb.append(", textMuted=");
        sb.append(s10);
        sb.append(", textDim=");
        sb.append(s11);
        sb.append(", accent=");
        sb.append(s12);
        sb.append(", accentSoft=");
        sb.append(s13);
        sb.append(", accentStrong=");
        sb.append(s14);
        sb.append(", accentLime=");
        sb.append(s15);
        sb.append(", glow=");
        sb.append(s16);
        sb.append(", focus=");
        sb.append(s17);
        sb.append(", focusRing=");
        sb.append(s18);
        sb.append(", danger=");
        sb.append(s19);
        sb.append(", ok=");
        sb.append(s20);
        sb.append(", warn=");
        sb.append(s21);
        sb.append(", disabled=");
        sb.append(s22);
        sb.append(", disabledText=");
        sb.append(s23);
        sb.append(", overlay=");
        sb.append(s24);
        sb.append(", playerScrim=");
        sb.append(s25);
        sb.append(", osdPanel=");
        sb.append(s26);
        sb.append(", wave=");
        sb.append(s27);
        sb.append(", glowSoft=");
        sb.append(s28);
        sb.append(")");
        return sb.toString();
    }

    /** The dark scheme; the initial value of ThemeColors.currentScheme. */
    public static final ColorScheme DARK = new ColorScheme(
            y_2.d(0xFF0B0F0EL),
            y_2.d(0xFF0D1F1AL),
            y_2.d(0xFF0F281AL),
            y_2.d(0xFF152E22L),
            y_2.d(0xFF1A3A2AL),
            y_2.d(0xFF232826L),
            y_2.d(0xFF3A4E40L),
            y_2.d(0xFF00FF66L),
            y_2.d(0xFFFFFFFFL),
            y_2.d(0xFFA3A3A8L),
            y_2.d(0xFF55565CL),
            y_2.d(0xFF1D8354L),
            y_2.d(0xFF146C3EL),
            y_2.d(0xFF00FF66L),
            y_2.d(0xFF00FF66L),
            y_2.d(0xFF00FF66L),
            y_2.d(0xFFE8FFF0L),
            y_2.d(0xFF00FF66L),
            y_2.d(0xFFD45A5AL),
            y_2.d(0xFF1D8354L),
            y_2.d(0xFFD4A24CL),
            y_2.d(0xFF232826L),
            y_2.d(0xFF55565CL),
            y_2.d(0xE00B0F0EL),
            y_2.d(0xB30B0F0EL),
            y_2.d(0xF00F281AL),
            y_2.c(0x4000FF66),
            y_2.c(0x2600FF66));

    /** The soft scheme, the one reported by ThemeColors.isLightScheme(). */
    public static final ColorScheme LIGHT = new ColorScheme(
            y_2.d(0xFFBFC9C3L),
            y_2.d(0xFFB0BBB5L),
            y_2.d(0xFFD2DCD6L),
            y_2.d(0xFFE2EAE5L),
            y_2.d(0xFFC8D9CEL),
            y_2.d(0xFF8A9A90L),
            y_2.d(0xFF64756BL),
            y_2.d(0xFF0A5730L),
            y_2.d(0xFF101613L),
            y_2.d(0xFF1E2924L),
            y_2.d(0xFF384540L),
            y_2.d(0xFF0F6840L),
            y_2.d(0xFF1A7448L),
            y_2.d(0xFF0A5730L),
            y_2.d(0xFF249A5CL),
            y_2.d(0xFF17824CL),
            y_2.d(0xFFEEF8F1L),
            y_2.d(0xFF0A5730L),
            y_2.d(0xFFC44E4EL),
            y_2.d(0xFF0F6840L),
            y_2.d(0xFFC4923AL),
            y_2.d(0xFFB4C1B8L),
            y_2.d(0xFF5A6861L),
            y_2.d(0xCC1A1F1CL),
            y_2.d(0xB30B0F0EL),
            y_2.d(0xF0141816L),
            y_2.c(0x2E0F6840),
            y_2.c(0x1A0F6840));
}
