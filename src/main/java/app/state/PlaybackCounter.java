package app.state;

/** A playback count of the player screen; CatalogLoadAction's exit (variant 0) puts it back to 0 before leaving. */
public final class PlaybackCounter {
    public static int value;

    private PlaybackCounter() {
    }
}
