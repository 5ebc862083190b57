package playback;

/** TrackOption under the name the player screens cast to: every option the session lists is one. */
public final class AudioTrack extends TrackOption {
    public AudioTrack(int groupIndex, int trackIndex, String label, String language, boolean selected) {
        super(groupIndex, trackIndex, label, language, selected);
    }
}
