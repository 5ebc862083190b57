// Stand-in: focus modifier statics under an invented name (r1.ColorUtils): onPosition = focusProperties, tint = focusRequester,
// onGlobal = onFocusChanged (as r1.d_2 hands them on).
package r1;

import kotlin.jvm.functions.Function1;
import m1.Modifier3;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static Modifier3 onPosition(m1.p_2 m, Function1 block) {
        return d_2.i(m, block);
    }

    public static Modifier3 tint(m1.p_2 m, z_2 requester) {
        return d_2.k(m, requester);
    }

    public static Modifier3 onGlobal(m1.p_2 m, Function1 block) {
        return d_2.onFocusChanged(m, block);
    }
}
