// Stand-in: readable alias of foundation ImageKt.Image(Painter, ...) (package foundation).
package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageKt {
    public static void Image(Painter painter, String desc, Modifier m, Alignment alignment, ContentScale scale, float alpha,
            ColorFilter filter, Composer c, int changed, int defaults) {
        t.n_2.b(painter, desc, m, alignment, scale, alpha, filter, c, changed, defaults);
    }
}
