package app.window;

import android.content.ContextWrapper;

/**
 * The density a window's context reports (DensityCompatBounds reads it from the window metrics; the bounds providers take
 * it as their density helper).
 */
public interface ContinuationMergeIcons {
    float getDensity(ContextWrapper contextWrapper);
}
