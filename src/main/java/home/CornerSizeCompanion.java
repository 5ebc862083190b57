package home;

/** The companion that ProvideCardShape reads before it builds a pivot (nothing is called on it). */
public final class CornerSizeCompanion {
}
