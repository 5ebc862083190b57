/*
 * Contract for getting a window's bounds with a density from a context. DefaultWindowBounds and
 * DensityCompatBounds declare none of the listed reflection exceptions.
 */
package app.window;

import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;

public interface DensityBoundsProvider {
    app.layout.WindowMetrics getBoundsWithDensity(ContextWrapper contextWrapper, ContinuationMergeIcons densityCompatHelper) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
