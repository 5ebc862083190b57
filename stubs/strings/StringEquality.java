// Stand-in: kotlin.text.StringsKt's equals(String, String, ignoreCase) under an invented name.
package strings;

public final class StringEquality {
    private StringEquality() {}

    public static boolean matches(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
}
