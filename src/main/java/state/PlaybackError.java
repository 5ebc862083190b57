package state;

/** Media3PlaybackSession's name for the playback error (one class: model.PlaybackError). */
public final class PlaybackError extends model.PlaybackError {
    public PlaybackError(model.License kind, String message, String detail, String exceptionClass) {
        super(kind, message, detail, exceptionClass);
    }
}
