// Stand-in: R8-merged static holder (core-ktx bundleOf, Compose stringResource) under the name the sources use.
package app.ui.resources;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import kotlin.Pair;

public final class ResourceUtils {
    private ResourceUtils() {}

    public static Bundle bundleOf(Pair[] pairs) { return androidx.core.os.BundleKt.bundleOf(pairs); }

    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
