// Stand-in: R8-merged static holder (androidx.savedstate writes on a Bundle, kotlin listOf/toList, Compose painterResource) under the name the sources use.
package app.ui.resources;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Utils {
    private Utils() {}

    public static void putBundle(Bundle target, String key, Bundle value) { target.putBundle(key, value); }

    public static void putString(Bundle target, String key, String value) { target.putString(key, value); }

    public static void putStringList(Bundle target, String key, List value) { target.putStringArrayList(key, new ArrayList<String>(value)); }

    public static List listFrom(Object[] items) { return kotlin.collections.ArraysKt.toList(items); }

    public static List listOf(Object... items) { return CollectionsKt.listOf(items); }

    @SuppressWarnings("unchecked")
    public static <T> T painterResource(int id, Composer composer) {
        return (T) androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
