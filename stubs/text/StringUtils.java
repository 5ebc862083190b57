// Stand-in: kotlin.text.StringsKt members under a readable name (static forwarders, as app/log calls them).
package text;

/**
 * Forwards each call to Kotlin's StringsKt; contains passes ignoreCase false, its default.
 */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
    public static CharSequence trim(String text) { return kotlin.text.StringsKt.trim((CharSequence) text); }
    public static String take(String text, int n) { return kotlin.text.StringsKt.take(text, n); }
    public static String drop(String text, int n) { return kotlin.text.StringsKt.drop(text, n); }
    public static String padEnd(String text, int length, char c) { return kotlin.text.StringsKt.padEnd(text, length, c); }
    public static boolean contains(CharSequence text, char c) { return kotlin.text.StringsKt.contains(text, c, false); }
}
