/*
 * Reads the current window bounds through WindowManager.getCurrentWindowMetrics. It does this
 * either for an Activity, or for any context wrapper together with a display density taken from
 * the context's resources. INSTANCE and INSTANCE_ALT are separate objects with no fields.
 */
package app.window;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import ya.j_2;

public final class DefaultWindowBounds implements WindowBounds, DensityBoundsProvider {
    public static final DefaultWindowBounds INSTANCE = new DefaultWindowBounds();
    public static final DefaultWindowBounds INSTANCE_ALT = new DefaultWindowBounds();

    @Override
    public Rect getWindowBounds(Activity activity) {
        // getCurrentWindowMetrics needs API level 30 or later.
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        j_2.d("getBounds(...)", bounds);
        return bounds;
    }

    @Override
    public app.layout.WindowMetrics getBoundsWithDensity(ContextWrapper contextWrapper, ContinuationMergeIcons densityCompatHelper) {
        j_2.e("densityCompatHelper", densityCompatHelper);
        WindowManager windowManager = contextWrapper.getSystemService(WindowManager.class);
        // This density is DisplayMetrics.density, which is dpi divided by 160, so a 320 dpi screen
        // gives 2.0. DensityCompatBounds reads the WindowMetrics density instead.
        float density = contextWrapper.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        j_2.d("getBounds(...)", bounds);
        return new app.layout.WindowMetrics(bounds, density);
    }
}
