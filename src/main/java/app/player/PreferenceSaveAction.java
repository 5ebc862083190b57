/*
 * Applies one settings change. Each kind first sets the shared state holder to the new value, then
 * writes it to a fixed preference key, so the on-screen value and the stored one agree. Kinds 0
 * and 1 take a Boolean; the other kinds take a String.
 */
package app.player;

import app.db.AppPreferences;

public final class PreferenceSaveAction implements xa.c_2 {
    public final int kind;
    public final AppPreferences store;
    public final v0.v0_2 state;

    public PreferenceSaveAction(AppPreferences appPreferences, v0.v0_2 state, int kind) {
        this.kind = kind;
        this.store = appPreferences;
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                // Unboxing here throws on a null Boolean before the state is touched, so neither
                // the state nor the preference changes.
                boolean enabled = value;
                this.state.setValue(value);
                // Kind 0 stores the flag under resume_playback; kind 1 stores it under
                // series_autoplay_next.
                this.store.prefs.edit().putBoolean("resume_playback", enabled).apply();
                return ka.r_2.a;
            }
            case 1: {
                Boolean value = (Boolean) obj;
                boolean enabled = value;
                this.state.setValue(value);
                this.store.prefs.edit().putBoolean("series_autoplay_next", enabled).apply();
                return ka.r_2.a;
            }
            case 2: {
                String str = (String) obj;
                ya.j_2.e("it", str);
                this.state.setValue(str);
                this.store.prefs.edit().putString("preferred_audio_language", str).apply();
                return ka.r_2.a;
            }
            case 3: {
                String str = (String) obj;
                ya.j_2.e("it", str);
                this.state.setValue(str);
                this.store.prefs.edit().putString("preferred_subtitle_language", str).apply();
                return ka.r_2.a;
            }
            // Every kind from 4 up writes subtitle_policy.
            default: {
                String str = (String) obj;
                ya.j_2.e("it", str);
                this.state.setValue(str);
                this.store.prefs.edit().putString("subtitle_policy", str).apply();
                return ka.r_2.a;
            }
        }
    }
}
