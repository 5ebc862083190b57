// Stand-in: kotlin.text.StringsKt members under an app name (static forwarders, as LicenseManager calls them).
package app.text;

import java.util.List;

public final class StringUtils {
    public static String trimTrailingChar(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }

    public static CharSequence asText(CharSequence text) {
        return text;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * ignoreCase and limit are fixed at false and 0 (no limit), which are Kotlin's own defaults
     * for split.
     */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
