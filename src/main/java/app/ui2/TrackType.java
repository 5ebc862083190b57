/*
 * Lists the track kinds AUDIO, SUBTITLES and BOTH, with no fields or methods.
 */
package app.ui2;

public enum TrackType {
    AUDIO,
    SUBTITLES,
    BOTH;
}
