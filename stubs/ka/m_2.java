// Stand-in: R8-merged static holder (kotlin Result/coroutine intrinsics, Media3 Assertions, Guava Preconditions, Compose Dialog, OkHttp method/header checks, an XMLTV time parser); each member hands on to its own real target.
package ka;

import androidx.compose.runtime.Composer;
import com.google.common.base.Preconditions;
import java.util.Calendar;
import java.util.TimeZone;

public final class m_2 {
    private m_2() {}

    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static Object F(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static kotlin.coroutines.Continuation R(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static void B(boolean expression) { androidx.media3.common.util.Assertions.checkState(expression); }

    public static void n(String message, boolean expression) { androidx.media3.common.util.Assertions.checkArgument(expression, message); }

    public static void p(boolean expression) { Preconditions.checkArgument(expression); }

    public static void q(boolean expression, String template, long arg) { Preconditions.checkArgument(expression, template, arg); }

    public static int z(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
        return start;
    }

    /** Compose Dialog(onDismissRequest, properties, content). */
    public static void a(Object onDismiss, Object properties, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) onDismiss,
                (androidx.compose.ui.window.DialogProperties) properties, (kotlin.jvm.functions.Function2) content, composer, changed, defaults);
    }

    public static boolean W(String method) { return okhttp3.internal.http.HttpMethod.permitsRequestBody(method); }

    /** OkHttp's header name check. */
    public static void v(String name) {
        if (name.length() == 0) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** OkHttp's header value check. */
    public static void C(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** SetBuilder.build(). */
    public static java.util.Set k(java.util.Set builder) { return kotlin.collections.SetsKt.build(builder); }

    /** XMLTV time ("yyyyMMddHHmmss" with an optional " +hhmm" offset) as epoch millis, or null when it doesn't parse. */
    public static Long V(String text) {
        if (text == null) return null;
        String s = text.trim();
        if (s.length() < 14) return null;
        for (int i = 0; i < 14; i++) {
            if (!Character.isDigit(s.charAt(i))) return null;
        }
        int offsetMinutes = 0;
        String rest = s.substring(14).trim();
        if (rest.length() >= 5 && (rest.charAt(0) == '+' || rest.charAt(0) == '-')) {
            try {
                int hhmm = Integer.parseInt(rest.substring(1, 5));
                offsetMinutes = (hhmm / 100 * 60 + hhmm % 100) * (rest.charAt(0) == '-' ? -1 : 1);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (rest.length() > 0) {
            return null;
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)) - 1, Integer.parseInt(s.substring(6, 8)),
                Integer.parseInt(s.substring(8, 10)), Integer.parseInt(s.substring(10, 12)), Integer.parseInt(s.substring(12, 14)));
        return c.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
