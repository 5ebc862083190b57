package app.theme;

public abstract class Spacing {
  /**
   * Steps of four (8, 12, 16); keep the order small, medium, large.
   */
  public static final float spacingSmall = 8;
  public static final float spacingMedium = 12;
  public static final float spacingLarge = 16;
  // The short names the PIN and search screens use (xs and xl continue the steps).
  public static final float xs = 4;
  public static final float sm = spacingSmall;
  public static final float md = spacingMedium;
  public static final float lg = spacingLarge;
  public static final float xl = 24;
  // The add-list modal's names.
  public static final float small = spacingSmall;
  public static final float medium = spacingMedium;
  public static final float large = spacingLarge;
}
