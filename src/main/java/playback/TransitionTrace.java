package playback;

/** Media3PlaybackSession's name for the handoff trace (one class: PlaybackLog). */
public final class TransitionTrace extends PlaybackLog {
}
