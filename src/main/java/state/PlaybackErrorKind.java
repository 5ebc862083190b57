package state;

import model.License;

/** Media3PlaybackSession's name for the error category enum's constants (one enum: model.License). */
public final class PlaybackErrorKind {
    public static final License SOURCE_ERROR = License.SOURCE_ERROR;
}
