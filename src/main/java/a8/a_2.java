package a8;

import androidx.compose.runtime.Composer;
import java.util.Locale;

/** R8 "outline" helpers of the app's own code, written from their uses. */
public final class a_2 {
    private a_2() {}

    /** remember { FocusRequester() } for an empty slot: the new requester is stored in the slot. */
    public static Object r(Composer composer) {
        Object requester = new r1.z_2();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** text.toLowerCase(locale) with Kotlin's null checks. */
    public static String m(Locale locale, String localeName, String text, Locale textLocale, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(textLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }

    public static String i(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** Appends the value and the closing text; returns the whole text. */
    public static String l(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** new StringBuilder(label).append(width).append(separator).append(height).append(suffix). */
    public static StringBuilder n(Object width, Object height, String label, String separator, String suffix) {
        return new StringBuilder(label).append(width).append(separator).append(height).append(suffix);
    }

    /** The null check R8 leaves before the caller's throw. */
    public static void v(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
