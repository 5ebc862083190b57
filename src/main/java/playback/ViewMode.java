package playback;

/** Which playback surface currently owns video output. */
public enum ViewMode {
    /** No surface owns playback. */
    NONE,
    /** Inline preview surface. */
    PREVIEW,
    /** Fullscreen playback surface. */
    FULLSCREEN,
}
