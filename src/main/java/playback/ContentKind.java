package playback;

/** What a playback request plays: a live channel, a movie or a series episode. */
public enum ContentKind { LIVE, VOD_MOVIE, VOD_EPISODE }
