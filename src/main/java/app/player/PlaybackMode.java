package app.player;

/** Which track panel the VOD player shows (TrackSelectAction sets it with the panel's TrackType). */
public enum PlaybackMode {
    AUDIO,
    SUBS
}
