// Stand-in: Compose painterResource under the name the sources use.
package app.ui.resources;

import androidx.compose.runtime.Composer;

public final class PainterResources {
    private PainterResources() {}

    @SuppressWarnings("unchecked")
    public static <T> T painterResource(int id, Composer composer) {
        return (T) androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
