/*
 * Keeps the last chosen source, channel and live category, plus the theme mode, in one private
 * SharedPreferences file, with a setter and a getter per key. Setters write through apply(), so
 * the in-memory value changes at once and the disk write happens later. Getters give null when
 * nothing was stored, or -1 for the channel.
 */
package app.db;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        ya.j_2.e("context", context);
        // The application context outlives any one screen, so holding its preferences does not
        // keep an activity alive.
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("gartatix_product", 0);
        this.prefs = sharedPreferences;
    }

    public final String getLastSourceId() {
        // Null until setLastSourceId has stored a value.
        return this.prefs.getString("last_source_id", null);
    }

    public final void setLastCategory(String str) {
        this.prefs.edit().putString("last_category", str).apply();
    }

    public final void setLastChannelId(long j) {
        this.prefs.edit().putLong("last_channel_id", j).apply();
    }

    public final void setLastSourceId(String str) {
        this.prefs.edit().putString("last_source_id", str).apply();
    }

    public final void setThemeMode(String str) {
        this.prefs.edit().putString("theme_mode", str).apply();
    }

    /** The channel stored last (-1 when none), the read side of setLastChannelId. */
    public final long getLastChannelId() {
        return this.prefs.getLong("last_channel_id", -1L);
    }

    /** The live category stored last (null when none), the read side of setLastCategory. */
    public final String getLastCategory() {
        return this.prefs.getString("last_category", null);
    }
}
