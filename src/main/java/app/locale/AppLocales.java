/*
 * Switches the app's language: "auto" takes the system's first locale, any other tag goes through
 * Locale.forLanguageTag, and the result becomes the JVM default and enters two Resources'
 * configurations.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;
import java.util.Set;

/** The app's language: "auto" follows the system, another tag sets the default locale and the resources' configuration. */
public final class AppLocales {
    public static final Set supportedLocales = m9.SupportedLanguages.TAGS;

    public static void applyLocale(Context context, String tag) {
        Locale locale = "auto".equals(tag) ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        // The context's and the application's resources are each updated, so text read through
        // either follows the new locale.
        for (Resources res : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration conf = new Configuration(res.getConfiguration());
            conf.setLocale(locale);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }
}
