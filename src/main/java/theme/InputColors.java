package theme;

import app.theme.DerivedColors;
import app.theme.ThemeColors;

/** Input field colours (app.theme.DerivedColors under the name the search and PIN fields use). */
public abstract class InputColors extends DerivedColors {
    public static long focusRingColor(boolean focused) { return borderColor(focused); }

    public static long containerColor(boolean focused) { return focused ? emphasizedSurface() : ThemeColors.getSurface(); }
}
