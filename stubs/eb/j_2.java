// Stand-in: kotlin.text.StringsKt (R8-merged names, arguments as the call sites order them); each member hands on to the real function.
package eb;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static boolean N0(Object s) { return StringsKt.isBlank((CharSequence) s); }

    public static boolean B0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    public static boolean B0(CharSequence s, char c, boolean ignoreCase) { return StringsKt.contains(s, c, ignoreCase); }

    public static CharSequence f1(CharSequence s) { return StringsKt.trim(s); }

    public static CharSequence h1(CharSequence s) { return StringsKt.trimEnd(s); }

    public static String d1(String s, int n) { return StringsKt.take(s, n); }

    public static String e1(String s, int n) { return StringsKt.takeLast(s, n); }

    public static String E0(String s, int n) { return StringsKt.dropLast(s, n); }

    public static String S0(CharSequence prefix, String s) { return StringsKt.removePrefix(s, prefix); }

    public static String k1(String s, char c) { return StringsKt.trimStart(s, new char[] {c}); }

    public static String i1(String s, char c) { return StringsKt.trimEnd(s, new char[] {c}); }

    /**
     * When the delimiter is missing, s itself comes back, the same value the library uses by
     * default.
     */
    public static String b1(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    public static String Z0(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    public static String X0(String s, char delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    public static String a1(String s, String delimiter, String missing) { return StringsKt.substringBefore(s, delimiter, missing); }

    /** indexOf(s, other, startIndex, ignoreCase); mask bit 1/2 = startIndex/ignoreCase defaulted. */
    public static int L0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Splits with the library's defaults: matching is case-sensitive and there is no limit on the
     * number of parts.
     */
    public static List W0(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }

    /**
     * Always pads with spaces, the library's default pad character; no other pad character can be
     * passed.
     */
    public static String Q0(String s, int length) { return StringsKt.padStart(s, length, ' '); }

    public static String P0(String s, int length, char padChar) { return StringsKt.padEnd(s, length, padChar); }
}
