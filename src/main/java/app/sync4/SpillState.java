/*
 * Keeps the process-wide status of the series spill job in static atomics and copies it into a
 * private shared-preferences file that outlives the process. markRunning records the source, spill
 * path and generation, resets the offset to 0 and sets the status to RUNNING. saveOffset updates
 * only the offset. markComplete clears the in-memory flags and stores COMPLETE with offset 0.
 */
package app.sync4;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SpillState {
    public static final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue<>();
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static final AtomicReference<String> activeSourceId = new AtomicReference<>(null);

    public static SharedPreferences getPrefs(Context context) {
        // Using the application context means any caller's context reaches the same preferences
        // file, and mode 0 keeps it private to the app.
        return context.getApplicationContext().getSharedPreferences("gartatix_series_deep_index", 0);
    }

    public static File spillFile(Context context, String sourceId) {
        File file = new File(context.getCacheDir(), "series_spill");
        file.mkdirs();
        // Each source gets one spill file in the cache directory's series_spill folder, named from
        // eb.j_2.d1(sourceId, 12).
        return new File(file, "eps_" + eb.j_2.d1(sourceId, 12) + ".bin");
    }

    public static void markRunning(Context context, String sourceId, String spillPath, long generation) {
        activeSourceId.set(sourceId);
        running.set(true);
        // apply writes in the background, so the atomics are set first and the stored values may
        // lag briefly behind them.
        getPrefs(context).edit().putString("sourceId", sourceId).putString("spillPath", spillPath).putLong("generation", generation).putInt("spillOffset", 0).putString("status", "RUNNING").apply();
    }

    public static void saveOffset(Context context, int offset) {
        getPrefs(context).edit().putInt("spillOffset", offset).apply();
    }

    public static void markComplete(Context context) {
        running.set(false);
        activeSourceId.set(null);
        getPrefs(context).edit().putString("status", "COMPLETE").putInt("spillOffset", 0).apply();
    }
}
