package app.focus;

/** GridFocusFunction's name of FeatureFlags (the same states): current = getMode. */
public abstract class CatalogMode extends FeatureFlags {
    private CatalogMode() {}

    public static SourceMode current() { return getMode(); }
}
