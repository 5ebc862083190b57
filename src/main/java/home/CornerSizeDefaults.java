package home;

/** Holder of the pivot specs' companion. */
public final class CornerSizeDefaults {
    public static final CornerSizeCompanion companion = new CornerSizeCompanion();

    private CornerSizeDefaults() {
    }
}
