/*
 * Contract for reading an Activity's window bounds as a Rect, with a DEFAULT_SOURCE constant set
 * to WindowBoundsSource.INSTANCE.
 */
package app.window;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowBounds {

    public static final WindowBoundsSource DEFAULT_SOURCE = WindowBoundsSource.INSTANCE;

    Rect getWindowBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
