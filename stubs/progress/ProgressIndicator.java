// Stand-in: an R8 outline under an invented name: a Spacer of the given height, then stringResource(id).
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicator {
    public static String stringResource(Modifier m, float height, Composer c, int id, Composer c2) {
        foundation.ComposeCoreKt.Spacer(foundation.ComposeCoreKt.height(m, height), c);
        return app.ui.resources.StringResources.getString(id, c2);
    }
}
