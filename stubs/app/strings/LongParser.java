// Stand-in: kotlin.text's startsWith(prefix, ignoreCase) under an invented name.
package app.strings;

public final class LongParser {
    private LongParser() {
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
