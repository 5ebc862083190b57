package m9;

import android.content.Context;

/** Applies a language tag to a context (the settings' language switch). */
public final class Contexts {
    public static void applyLanguage(Context context, String tag) {
        app.locale.AppLocales.applyLocale(context, tag);
    }
}
