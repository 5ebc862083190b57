package playback;

/**
 * Recovery step for a stalled live session, from lightest to heaviest.
 */
public enum RecoveryAction {
    /** No recovery needed. */
    NONE,
    /** Resume playback without tearing anything down. */
    LIGHTWEIGHT_PLAY,
    /** Seek back to the live edge. */
    SEEK_LIVE_EDGE,
    /** Re-prepare the current media item. */
    REPREPARE_SAME_MEDIA,
    /** Move on to another channel. */
    ADVANCE_CHANNEL,
}
