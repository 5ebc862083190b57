/*
 * Reads the saved language and theme from the gartatix_product preferences and applies the
 * language before the activity's own creation. It then builds the screen's observable states and
 * hands the app's device identity to MainContent as the content.
 */
package com.gartatix.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.locale.AppLocales;
import app.maintenance.MainContent;
import app.theme.ThemeMode;

/** The launcher: applies the saved language, then shows MainContent (theme, startup screen) for the device identity. */
public final class MainActivity extends ComponentActivity {
    public static int initToken;
    public MutableState themeModeState;
    public v0.IntState indexState;
    public State textState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences("gartatix_product", 0);
        String tag = prefs.getString("language_tag", "auto");
        // A stored null falls back to auto, the same as a missing key.
        AppLocales.applyLocale(this, tag != null ? tag : "auto");
        super.onCreate(savedInstanceState);
        ThemeMode mode = ThemeMode.DARK;
        // A missing or unknown theme_mode leaves DARK, and if several constants matched, the last
        // one would win.
        for (ThemeMode m : ThemeMode.values()) {
            if (m.name().equals(prefs.getString("theme_mode", "DARK"))) mode = m;
        }
        themeModeState = v0.p_2.y(mode);
        indexState = new v0.b1_2(0);
        textState = v0.p_2.y("");
        // The application object must be a GartatixApp, or this cast throws ClassCastException.
        n9.AppConfig appConfig = ((GartatixApp) getApplication()).getDeviceIdentity();
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new g1.e_2(-1, true, new MainContent(this, appConfig, 0)));
    }
}
