// Stand-in: kotlin.ranges.RangesKt + kotlin.text.CharsKt (R8-merged names); each member hands on to the real function.
package xb;

import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {}

    public static int K(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static float J(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int L(int value, int max) { return RangesKt.coerceAtMost(value, max); }

    public static kotlin.ranges.IntRange o1(int start, int endExclusive) { return RangesKt.until(start, endExclusive); }

    public static boolean B0(char c) { return kotlin.text.CharsKt.isWhitespace(c); }

    /** SettingsScreen reads it as "has text" (website/support links shown when set). */
    public static boolean x0(CharSequence s) { return !kotlin.text.StringsKt.isBlank(s); }
}
