// Stand-in: kotlin.text.StringsKt (StringsJVM / number conversions, R8-merged names); each member hands on to the real function.
package eb;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    public static boolean x0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /**
     * Without a flag, the prefix is matched case-sensitively.
     */
    public static boolean x0(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }

    public static boolean q0(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    public static boolean r0(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    /**
     * Replaces case-sensitively every time, as the library does by default.
     */
    public static String v0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    public static String t0(CharSequence s, int n) { return StringsKt.repeat(s, n); }

    public static Integer z0(String s) { return StringsKt.toIntOrNull(s); }

    public static Long A0(String s) { return StringsKt.toLongOrNull(s); }

    public static String p0(String s, int start, int end) { return s.substring(start, end); }

    /** CharArray.concatToString(start, end). */
    public static String p0(char[] chars, int start, int end) { return kotlin.text.StringsKt.concatToString(chars, start, end); }
}
