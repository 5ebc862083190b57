package playback;

import java.util.Locale;

/**
 * Label of an audio or subtitle track: the stream's own label, else its language's name in the UI locale,
 * else the fallback name numbered ("Audio 2").
 */
public final class TrackLabels {
    public static String describe(String language, String label, String fallbackName, int number, Locale locale) {
        if (label != null && !label.trim().isEmpty()) return label;
        if (language != null && !language.trim().isEmpty() && !language.equalsIgnoreCase("und")) {
            String name = Locale.forLanguageTag(language).getDisplayLanguage(locale);
            return name.isEmpty() ? language : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
        return fallbackName + " " + number;
    }
}
