package app.log;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's debug log: lines go to logcat (tag Gartatix) and the last 200 are kept for diagnostics. */
public final class DebugLog {
    private DebugLog() {}

    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static void write(String line) {
        synchronized (lines) {
            lines.add(line);
            if (lines.size() > 200) lines.remove(0);
        }
        Log.i("Gartatix", line);
    }

    public static void log(String line) { write(line); }
}
