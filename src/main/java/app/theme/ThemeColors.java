package app.theme;

import v0.e1_2;
import v0.p_2;

/** Reactive accessors for the active [ColorScheme]. */
public abstract class ThemeColors {
  /**
   * Starts at ColorScheme.DARK. Every getter casts getValue() to ColorScheme, so only ColorScheme
   * instances may be stored here. A null value fails with NullPointerException on the field read.
   */
  public static final e1_2 currentScheme = p_2.y(ColorScheme.DARK);

  /**
   * Reads the scheme again on every call, so the result follows the latest stored value.
   */
  public static long getBackground() {
    return ((ColorScheme) currentScheme.getValue()).background;
  }

  public static long getStage() {
    return ((ColorScheme) currentScheme.getValue()).stage;
  }

  public static long getSurface() {
    return ((ColorScheme) currentScheme.getValue()).surface;
  }

  public static long getSurfaceElevated() {
    return ((ColorScheme) currentScheme.getValue()).surfaceElevated;
  }

  public static long getText() {
    return ((ColorScheme) currentScheme.getValue()).text;
  }

  public static long getTextMuted() {
    return ((ColorScheme) currentScheme.getValue()).textMuted;
  }

  public static long getTextDim() {
    return ((ColorScheme) currentScheme.getValue()).textDim;
  }

  public static long getAccent() {
    return ((ColorScheme) currentScheme.getValue()).accent;
  }

  public static long getAccentSoft() {
    return ((ColorScheme) currentScheme.getValue()).accentSoft;
  }

  public static long getAccentStrong() {
    return ((ColorScheme) currentScheme.getValue()).accentStrong;
  }

  public static long getGlow() {
    return ((ColorScheme) currentScheme.getValue()).glow;
  }

  public static long getDanger() {
    return ((ColorScheme) currentScheme.getValue()).danger;
  }

  public static long getOk() {
    return ((ColorScheme) currentScheme.getValue()).ok;
  }

  public static long getBorder() {
    return ((ColorScheme) currentScheme.getValue()).border;
  }

  public static long getPlayerScrim() {
    return ((ColorScheme) currentScheme.getValue()).playerScrim;
  }

  /**
   * Identity check: only the LIGHT instance itself counts. An equal but separate ColorScheme gives
   * false, as does DARK.
   */
  public static boolean isLightScheme() {
    return currentScheme.getValue() == ColorScheme.LIGHT;
  }

  /** Muted text on a surface (the ExitDialog subtitle): the scheme's textMuted. */
  public static long getOnSurfaceMuted() {
    return ((ColorScheme) currentScheme.getValue()).textMuted;
  }

  /** The accent colour (the startup and settings labels read it in this form). */
  public static long accent() {
    return getAccent();
  }

  /** Secondary text: the scheme's textMuted. */
  public static long textSecondary() {
    return ((ColorScheme) currentScheme.getValue()).textMuted;
  }

  /** The accent colour, under the name the toggles and the search bar read. */
  public static long accentColor() {
    return getAccent();
  }

  /** Muted text: the scheme's textMuted. */
  public static long mutedColor() {
    return ((ColorScheme) currentScheme.getValue()).textMuted;
  }

  /** The scheme as SettingsScreen reads it. */
  public static final e1_2 colorScheme = currentScheme;

  public static long textPrimary() { return getText(); }

  public static long textMuted() { return getTextMuted(); }

  public static long outline() { return getBorder(); }

  public static long surface() { return getSurface(); }

  /** The text colour on a surface (MainScreenContent's title). */
  public static long onSurface() { return getText(); }

  public static long border() { return getBorder(); }

  public static long error() { return getDanger(); }

  // The search field's names: its text, its hint, an idle icon, and whether the light scheme (dark text) is on.
  public static long textColor() { return getText(); }

  public static long hintColor() { return getTextMuted(); }

  public static long inactiveColor() { return getTextDim(); }

  public static boolean hasTextColor() { return isLightScheme(); }
}
