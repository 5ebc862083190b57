// Stand-in: kotlin.text.StringsKt's contains(CharSequence, CharSequence, ignoreCase) under the name SourceLoaderJob uses.
package kt.text;

public final class StringSearch {
    private StringSearch() {}

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
}
