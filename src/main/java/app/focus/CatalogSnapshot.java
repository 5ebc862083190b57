/*
 * Re-exposes inherited FeatureFlags static states and two static calls under other names, so
 * either name reads the same objects; abstract with a private constructor, it is never
 * instantiated.
 */
package app.focus;

/** KeyPerfTrace's names of FeatureFlags (the same states, in FeatureFlags' order). */
public abstract class CatalogSnapshot extends FeatureFlags {
    private CatalogSnapshot() {}

    public static final v0.e1_2 minimalMode = firstEnabledState;
    public static final v0.e1_2 animationsEnabled = secondEnabledState;
    public static final v0.e1_2 videoEnabled = thirdEnabledState;
    public static final v0.e1_2 surfaceLayout = autoModeState;
    public static final v0.e1_2 hostState = surfaceState;
    public static final v0.e1_2 viewportState = categoryState;
    public static final v0.e1_2 logoPipelineState = deferredState;

    /**
     * Calls getMode on each use, so the result follows the current mode.
     */
    public static SourceMode currentRepository() { return getMode(); }

    public static boolean isFrozen() { return isDisabled(); }

    public static final SourceMode NATIVE = SourceMode.NATIVE;
}
