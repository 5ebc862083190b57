// Stand-in: Compose painterResource under the name the sources use; the painter comes as painter.ResourceLabel (their type).
package app.ui.resources;

import androidx.compose.runtime.Composer;

public final class PainterResources {
    private PainterResources() {}

    public static painter.ResourceLabel painterResource(int id, Composer composer) {
        return new painter.ResourceLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
