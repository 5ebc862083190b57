// Stand-in: kotlin.text.StringsKt under the name the sources use.
package eb;

public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }

    public static String take(String s, int n) { return kotlin.text.StringsKt.take(s, n); }
}
