// Stand-in: R8-merged static holder (kotlin collections/io/exceptions, Compose ui/foundation, the app's PlayerView builder); each member hands on to its own real target.
package ka;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.media3.ui.PlayerView;
import java.io.Closeable;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {}

    public static List O(Object... items) { return CollectionsKt.listOf(items); }

    public static List N(Object item) { return CollectionsKt.listOf(item); }

    public static int H(List list) { return CollectionsKt.getLastIndex(list); }

    public static int G(List list) { return CollectionsKt.getLastIndex(list); }

    public static List r() { return CollectionsKt.createListBuilder(); }

    public static List i(List builder) { return CollectionsKt.build(builder); }

    public static List i0(Iterable items) { return CollectionsKt.toList(items); }

    public static void o(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static void f(Throwable target, Throwable suppressed) { kotlin.ExceptionsKt.addSuppressed(target, suppressed); }

    /** LayoutCoordinates.boundsInRoot(). */
    @SuppressWarnings("unchecked")
    public static <T> T p0(Object coordinates) {
        return (T) androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
    }

    /** painterResource(id). */
    @SuppressWarnings("unchecked")
    public static <T> T U(int id, Composer composer) {
        return (T) androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** ScrollableDefaults.flingBehavior(), as v.i calls it. */
    public static v.i y(Composer composer) {
        // Unlike ScrollableDefaults.flingBehavior, this does not return the library's
        // FlingBehavior. It passes that behavior to v.i.w and returns the resulting v.i, and it
        // calls the library with 0 as the changed flags.
        return v.i.w(androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 0));
    }

    /** The app's embedded player view, R8-merged here (app.player.PlayerViews). */
    public static PlayerView p(Context context, int resizeMode, boolean blockFocus) { return app.player.PlayerViews.create(context, resizeMode, blockFocus); }
}
