// Stand-in: R8-merged static holder (kotlin Result/coroutine intrinsics, Media3 Assertions, Guava Preconditions, Compose Dialog, OkHttp method/header checks, the app's XMLTV time parser); each member hands on to its own real target.
package ka;

import androidx.compose.runtime.Composer;
import com.google.common.base.Preconditions;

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

    /**
     * Guava's checkPositionIndexes returns nothing, but this stub returns start once the check
     * passes, and throws IndexOutOfBoundsException unless 0 <= start <= end <= size.
     */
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
                // The message always ends with the value, whereas OkHttp leaves the value out for
                // sensitive header names such as Authorization and Cookie.
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** SetBuilder.build(). */
    public static java.util.Set k(java.util.Set builder) { return kotlin.collections.SetsKt.build(builder); }

    /** The app's XMLTV time parser, R8-merged here (app.subtitle.XmltvTime). */
    public static Long V(String text) { return app.subtitle.XmltvTime.parse(text); }
}
