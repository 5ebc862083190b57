// Stand-in: kotlin.text.StringsKt.isBlank under NavRailKt's invented name (null counts as blank).
package app.strings;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** kotlin.text's trim (DispatchAction kind 28). */
    public static CharSequence trimText(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
