package playback;

/**
 * Determines which playback resource survives when a source moves between the preview and
 * fullscreen surfaces.
 */
public enum HandoffMode {
    /** Keep the existing playback session and move it to the new surface. */
    SAME_SESSION_HANDOFF,

    /** Release the current session and start a new playback. */
    NEW_PLAYBACK
}
