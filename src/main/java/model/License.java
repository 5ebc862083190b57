package model;

/** Error category of a playback failure; PlayerEventListener picks its message by ordinal. */
public enum License {
    NETWORK_ERROR, DNS_ERROR, HTTP_ERROR, TIMEOUT, SOURCE_ERROR, PLAYLIST_ERROR, FORMAT_ERROR, DECODER_ERROR,
    UNSUPPORTED_CODEC, AUDIO_ERROR, VIDEO_ERROR, DRM_ERROR, UNKNOWN
}
