// Stand-in: compose foundation's ActivityOptions helper (API 34: a pending intent may start an activity from the background).
package app.jobs;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static android.app.ActivityOptions allowBackgroundStart(android.app.ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
