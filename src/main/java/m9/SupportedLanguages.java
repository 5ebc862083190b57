package m9;

import java.util.Set;

/** Language tags the settings offer: "auto" (the system's) and the languages the app's resources hold (values/: English). */
public final class SupportedLanguages {
    public static final Set TAGS = Set.of("auto", "en");
}
