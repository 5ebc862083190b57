/*
 * Reads window bounds and density from WindowManager.getCurrentWindowMetrics, using the density
 * that WindowMetrics itself reports, which needs API level 34. getDensity uses the given context's
 * window manager as it is. getBoundsWithDensity first chooses the context according to
 * isUiContext. INSTANCE and INSTANCE_ALT are separate objects with no fields.
 */
package app.window;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import ya.j_2;

public final class DensityCompatBounds implements ContinuationMergeIcons, DensityBoundsProvider {
    public static final DensityCompatBounds INSTANCE = new DensityCompatBounds();
    public static final DensityCompatBounds INSTANCE_ALT = new DensityCompatBounds();

    @Override
    public float getDensity(ContextWrapper contextWrapper) {
        return contextWrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public app.layout.WindowMetrics getBoundsWithDensity(ContextWrapper contextWrapper, ContinuationMergeIcons densityCompatHelper) {
        j_2.e("densityCompatHelper", densityCompatHelper);
        // Non-UI contexts have to go through the application context for the window manager.
        WindowManager windowManager = contextWrapper.isUiContext() ? contextWrapper.getSystemService(WindowManager.class) : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        j_2.d("getBounds(...)", bounds);
        // The density comes from a second getCurrentWindowMetrics call, not from the one that
        // supplied the bounds.
        return new app.layout.WindowMetrics(bounds, windowManager.getCurrentWindowMetrics().getDensity());
    }
}
