package app.player;

/**
 * The language tag chosen in settings, held across the activity's recreate: the language section's
 * select handler sets it, and the section reads and clears it once on its first composition.
 */
public final class LanguageSwitch {
    public static volatile String pendingTag;

    private LanguageSwitch() {}
}
