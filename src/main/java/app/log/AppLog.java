package app.log;

/** The authority code's name for RedactingLog. */
public final class AppLog {
    public static int i(String message) {
        return RedactingLog.logInfo(message);
    }

    public static int w(String message) {
        return RedactingLog.logWarning(message);
    }
}
