// Stand-in: kotlin.text.StringsKt's contains(CharSequence, CharSequence, ignoreCase) under an invented name.
package strings;

public final class StringSearch {
    private StringSearch() {}

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
}
