package app.theme;

public abstract class Spacing {
  /**
   * Steps of four (8, 12, 16); keep the order small, medium, large.
   */
  public static final float spacingSmall = 8;
  public static final float spacingMedium = 12;
  public static final float spacingLarge = 16;
}
