package app.log;

/** Perf trace lines (ORDER031B4-PERF*) of the app, to the debug log. */
public final class EndOfDebugLog {
    public static int payload(String line) {
        return RedactingLog.logInfo(line);
    }
}
