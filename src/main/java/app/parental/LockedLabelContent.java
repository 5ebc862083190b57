/*
 * A composable lambda that draws a single padded title-style text for a category label. The text
 * and color depend only on `locked` and `label`.
 */
package app.parental;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.ThemeColors;

import com.gartatix.player.R;

import v0.f0_2;
import y7.t0_2;

/** Renders the category label, marking locked categories with the accent color. */
public final class LockedLabelContent implements xa.e_2 {
  public final boolean locked;
  public final String label;

  public LockedLabelContent(String label, boolean locked) {
    this.locked = locked;
    this.label = label;
  }

  @Override
  public final Object h(Object composer, Object changed) {
    f0_2 composer2 = (f0_2)composer;
    int changedInt = ((Number)changed).intValue();
    // Renders only when `T` allows it, based on the change bits. Otherwise `W` skips, so the
    // earlier output stays in place.
    if (composer2.T(changedInt & 1, (changedInt & 3) != 2)) {
      String text = label;
      if (locked) {
        composer2.b0(-499568518);
        // The locked case formats a string resource with the label as its only argument. The
        // `b0`/`p` calls bracket each branch in its own group.
        text = ka.f_2.I(R.string.parental_category_locked_label, new Object[]{ text }, composer2);
        composer2.p(false);
      } else {
        composer2.b0(-499441325);
        composer2.p(false);
      }
      t0_2.b(text, z.b_2.s(m1.m_2.L, Dimens.PADDING_H, Dimens.PADDING_V), locked ? ThemeColors.getAccentStrong() : ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.titleStyle, composer2, 0, 0, 65528);
    } else {
      composer2.W();
    }
    return ka.r_2.a;
  }
}
