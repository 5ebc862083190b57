// Stand-in: readable alias of foundation BackgroundKt/BorderKt/ImageKt statics (package foundation).
package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import m1.m_2;

public final class BoxModifiers {
    public static m_2 background(Modifier m, long color, Shape shape) { return t.n_2.f(m, color, shape); }
    public static m_2 border(Modifier m, float width, long color, Shape shape) { return t.n_2.i(m, width, color, shape); }
    public static void image(Painter painter, String desc, Modifier m, Alignment alignment, ContentScale scale, float alpha,
            ColorFilter filter, Composer c, int changed, int defaults) {
        t.n_2.b(painter, desc, m, alignment, scale, alpha, filter, c, changed, defaults);
    }
}
