package model;

/** A playback failure as the session publishes it: category, message shown, detail, exception class. */
public class PlaybackError {
    public final License kind;
    public final String message;
    public final String detail;
    public final String exceptionClass;

    public PlaybackError(License kind, String message, String detail, String exceptionClass) {
        this.kind = kind;
        this.message = message;
        this.detail = detail;
        this.exceptionClass = exceptionClass;
    }

    @Override
    public String toString() {
        return "PlaybackError(kind=" + kind + ", message=" + message + ", detail=" + detail + ", exceptionClass=" + exceptionClass + ')';
    }
}
