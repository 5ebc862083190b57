package app.player;

import com.gartatix.player.R;
import java.util.List;

/** The settings tabs; SettingsScreen switches on the ordinal (playback 0 ... about 8). Tab 1 draws the parental settings
 * (GartatixHelpers.ParentalSettingsScreen over the known categories). */
public enum SettingsCategory {
    PLAYBACK(R.string.settings_cat_playback),
    PARENTAL(R.string.settings_cat_parental),
    LANGUAGE(R.string.settings_cat_language),
    THEME(R.string.settings_cat_theme),
    STORAGE(R.string.settings_cat_storage),
    LICENSE(R.string.settings_cat_license),
    PRIVACY(R.string.settings_cat_privacy),
    DIAGNOSTICS(R.string.settings_cat_diagnostics),
    ABOUT(R.string.settings_cat_about);

    public static final Companion Companion = new Companion();
    public static final List<SettingsCategory> ALL = List.of(values());
    public static final SettingsCategory DEFAULT = PLAYBACK;
    public final int titleRes;
    public final int resId;

    SettingsCategory(int titleRes) {
        this.titleRes = titleRes;
        this.resId = titleRes;
    }

    public static final class Companion {}
}
