/*
 * Three fixed playback choices, declared as PLAY, RESUME and PLAY_AGAIN, so ordinal() runs from 0
 * to 2.
 */
package app.catalog2;

public enum PlaybackAction {
    PLAY,
    RESUME,
    PLAY_AGAIN
}
