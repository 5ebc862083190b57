package theme;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.theme.ColorScheme;
import app.theme.ThemeColors;

/** The app's colours under the name the PIN and search screens use: app.theme.ThemeColors. */
public abstract class AppColors extends ThemeColors {
    /** The current scheme as a Palette. */
    public static final State<Palette> palette = SnapshotStateKt.derivedStateOf(
            () -> new Palette((ColorScheme) ThemeColors.currentScheme.getValue()));

    public static long background() { return getBackground(); }

    public static long success() { return getOk(); }

    public static boolean isLight() { return isLightScheme(); }

    public static boolean isDark() { return !isLightScheme(); }
}
