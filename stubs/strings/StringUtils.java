// Stand-in: kotlin.text.StringsKt under another invented name (isBlank).
package strings;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
