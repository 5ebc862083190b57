/*
 * Computes colours from the active scheme each time a method is called. Most methods branch on
 * ThemeColors.isLightScheme(), an identity test against ColorScheme.LIGHT, and pass a base colour
 * and a fraction to s_2.c. Some dark branches use fixed literals instead of scheme colours, and
 * nothing is cached.
 */
package app.theme;

import app.compose.graphics.l0_2;
import app.compose.graphics.s_2;
import app.compose.graphics.y_2;

public abstract class DerivedColors {
  public static final float strokeWidth = 3;

  public static long emphasizedSurface() {
    if (ThemeColors.isLightScheme()) {
      return ThemeColors.getAccentStrong();
    }
    return s_2.c(ThemeColors.getAccentStrong(), 0.92f);
  }

  public static long borderColor(boolean emphasized) {
    if (ThemeColors.isLightScheme()) {
      return emphasized
          ? s_2.c(ThemeColors.getAccentStrong(), 0.50f)
          : s_2.c(ThemeColors.getBorder(), 0.22f);
    }
    return emphasized
        ? s_2.c(ThemeColors.getAccentStrong(), 0.50f)
        : s_2.c(s_2.c, 0.12f);
  }

  public static long highlight() {
    if (ThemeColors.isLightScheme()) {
      return s_2.c(ThemeColors.getAccentSoft(), 0.30f);
    }
    return s_2.c(y_2.d(0xFF0F2A1CL), 0.92f);
  }

  public static long accentTint() {
    if (ThemeColors.isLightScheme()) {
      return s_2.c(ThemeColors.getAccentSoft(), 0.08f);
    }
    return s_2.c(ThemeColors.getAccentSoft(), 0.14f);
  }

  public static long iconTint(boolean focused) {
    if (focused) {
      // Reads focusRing straight from currentScheme, because ThemeColors offers no getter for that
      // field.
      return s_2.c(((ColorScheme) ThemeColors.currentScheme.getValue()).focusRing, ThemeColors.isLightScheme() ? 0.50f : 0.45f);
    }
    return s_2.c(ThemeColors.getBorder(), ThemeColors.isLightScheme() ? 0.55f : 0.40f);
  }

  public static long pressedAccent(boolean pressed) {
    if (ThemeColors.isLightScheme()) {
      return pressed
          ? s_2.c(ThemeColors.getAccentSoft(), 0.16f)
          : s_2.c(ThemeColors.getSurfaceElevated(), 0.92f);
    }
    return pressed ? y_2.d(0xFF163528L) : y_2.d(0xFF122A20L);
  }

  public static l0_2 shadow(boolean emphasized, boolean tv) {
    if (ThemeColors.isLightScheme() && emphasized && !tv) {
      long color = s_2.c(s_2.b, 0.10f);
      // The 0xffffffffL mask keeps a negative y's sign bits out of x's half. Here x is 0.0f, whose
      // raw bits are 0, so the high word is zero.
      long x = Float.floatToRawIntBits(0.0f);
      // Packed offset (0, 0.6): x in the high 32 bits, y in the low 32 bits.
      long offset = Float.floatToRawIntBits(0.6f) & 0xffffffffL | x << 32;
      return new l0_2(1.2f, color, offset);
    }
    // Every other combination of scheme and flags yields null, so callers must handle a missing
    // shadow.
    return null;
  }
}
