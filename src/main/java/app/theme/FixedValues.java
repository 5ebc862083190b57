/*
 * A constant zero elevation and two colours, each computed once through y_2.d when the class
 * loads.
 */
package app.theme;

import app.compose.graphics.y_2;

public abstract class FixedValues {
  public static final int noElevation = 0;
  public static final long surfaceNeutral = y_2.d(0xFFF4FAF6L);
  public static final long borderNeutral = y_2.d(0xFFD8E2DCL);

  static {
    // Evaluated but never stored.
    y_2.d(0xFFB4C2BAL);
  }
}
