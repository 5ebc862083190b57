// Stand-in: Compose ContentScale's companion constants under their R8 name (b = Fit, second in declaration order after Crop).
package k2;

import androidx.compose.ui.layout.ContentScale;

public final class g_2 {
    public static final ContentScale b = ContentScale.Companion.getFit();
}
