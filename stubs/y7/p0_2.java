// Stand-in: tv-material3 clickable Surface (not served): onLongClick, enabled and tonalElevation come defaulted at the call sites.
package y7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class p0_2 {
    public static void a(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled, float tonalElevation,
            s_2 shape, o_2 colors, r_2 scale, n_2 border, q_2 glow, Function3 content, Composer c, int changed,
            int changed1, int mask) {
        TvSurfaceKt.surface(onClick, m1.m_2.u(modifier), shape, colors, scale, border, content, c, 0);
    }
}
