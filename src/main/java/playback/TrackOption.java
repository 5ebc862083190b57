package playback;

/** One selectable track: its group among all of the player's track groups, its index there, label, language, selected. */
public class TrackOption {
    public final int groupIndex;
    public final int trackIndex;
    public final String label;
    public final String language;
    public final boolean selected;

    public TrackOption(int groupIndex, int trackIndex, String label, String language, boolean selected) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.label = label;
        this.language = language;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "TrackOption(groupIndex=" + groupIndex + ", trackIndex=" + trackIndex + ", label=" + label + ", language=" + language + ", selected=" + selected + ')';
    }
}
