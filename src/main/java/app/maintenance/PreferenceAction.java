/*
 * Turns a user choice into stored preferences. Kind 0 takes a ThemeMode, saves its name under
 * theme_mode and updates the activity's theme state. Any other kind takes a language tag, saves it
 * under language_tag, applies it to the activity and recreates the activity.
 */
package app.maintenance;

import android.content.SharedPreferences;

import app.db2.BaseDao;
import app.player.PlayerScreenKt;
import app.player.SettingsCategory;
import app.theme.ThemeMode;
import app.ui.resources.Unit;
import com.gartatix.player.MainActivity;
import m9.Contexts;
import xa.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * These are setting callbacks handed to the startup screen. Both write to the "gartatix_product"
 * preferences in private mode (0) and then update the live app.
 */
public final class PreferenceAction implements UnaryFunction {
    // 0 stores the theme mode, any other value stores the language tag.
    public final int kind;
    public final MainActivity activity;

    public PreferenceAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                ThemeMode mode = (ThemeMode) obj;
                int initToken = MainActivity.initToken;
                Intrinsics.checkNotNullParameter(mode, "mode");
                SharedPreferences sharedPreferences = mainActivity.getApplicationContext().getSharedPreferences("gartatix_product", 0);
                String str = BaseDao.themeName(mode);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a failed disk write is not reported here.
                editor.putString("theme_mode", str).apply();
                mainActivity.themeModeState.setValue(mode);
                return Unit.INSTANCE;
            default:
                String tag = (String) obj;
                int initToken2 = MainActivity.initToken;
                Intrinsics.checkNotNullParameter(tag, "tag");
                // The LANGUAGE category and the tag are handed to PlayerScreenKt's static setters
                // before the activity is rebuilt.
                PlayerScreenKt.setCachedRecomposer(SettingsCategory.LANGUAGE);
                PlayerScreenKt.setLastErrorMessage(tag);
                SharedPreferences sharedPreferences2 = mainActivity.getApplicationContext().getSharedPreferences("gartatix_product", 0);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putString("language_tag", tag).apply();
                Contexts.applyLanguage(mainActivity, tag);
                // Runs last, after the tag is stored and applied, because recreate() rebuilds the
                // activity.
                mainActivity.recreate();
                return Unit.INSTANCE;
        }
    }
}
