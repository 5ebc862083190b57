package state;

import model.PlaybackState;

/** Media3PlaybackSession's name for the playback state enum's constants (one enum: model.PlaybackState). */
public final class MediaState {
    public static final PlaybackState IDLE = PlaybackState.IDLE;
    public static final PlaybackState CONNECTING = PlaybackState.CONNECTING;
    public static final PlaybackState ERROR = PlaybackState.ERROR;
}
