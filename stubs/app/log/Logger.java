// Stand-in: Compose's warning log (android.util.Log.w) under an invented name.
package app.log;

public final class Logger {
    public static void warn(String message) { android.util.Log.w("Compose", message); }
}
