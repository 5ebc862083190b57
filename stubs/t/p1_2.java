// Stand-in: foundation AndroidOverscroll_androidKt.rememberOverscrollEffect.
package t;

import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.runtime.Composer;

public final class p1_2 {
    public static i a(Composer c) { return new OverscrollW(AndroidOverscroll_androidKt.rememberOverscrollEffect(c, 0)); }
}
