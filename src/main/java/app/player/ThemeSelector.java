/*
 * Applies one of three theme modes, chosen by kind, when invoked: it sets themeState, saves the
 * mode's name through AppPreferences and then notifies onThemeChanged.
 */
package app.player;

import app.db.AppPreferences;
import app.db2.BaseDao;
import app.theme.ThemeMode;

public final class ThemeSelector implements xa.a_2 {
    public final int kind;
    public final AppPreferences preferences;
    public final xa.c_2 onThemeChanged;
    public final v0.v0_2 themeState;

    /**
     * i picks the mode: 0 for automatic, 1 for dark, any other value for soft.
     */
    public ThemeSelector(AppPreferences appPreferences, xa.c_2 function1, v0.v0_2 mutableState, int i) {
        this.kind = i;
        this.preferences = appPreferences;
        this.onThemeChanged = function1;
        this.themeState = mutableState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // The state is set before saving and notifying, so the callback runs once
                // themeState already holds the new mode.
                this.themeState.setValue(ThemeMode.AUTOMATIC);
                this.preferences.setThemeMode(BaseDao.themeName(ThemeMode.AUTOMATIC));
                this.onThemeChanged.a(ThemeMode.AUTOMATIC);
                break;
            case 1:
                this.themeState.setValue(ThemeMode.DARK);
                this.preferences.setThemeMode(BaseDao.themeName(ThemeMode.DARK));
                this.onThemeChanged.a(ThemeMode.DARK);
                break;
            default:
                this.themeState.setValue(ThemeMode.SOFT);
                this.preferences.setThemeMode(BaseDao.themeName(ThemeMode.SOFT));
                this.onThemeChanged.a(ThemeMode.SOFT);
                break;
        }
        return ka.r_2.a;
    }
}
