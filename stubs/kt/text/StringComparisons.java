// Stand-in: kotlin.text.StringsKt's equals(String?, String?, ignoreCase) under the name SourceLoaderJob uses.
package kt.text;

public final class StringComparisons {
    private StringComparisons() {}

    public static boolean equals(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
}
