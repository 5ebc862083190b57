package episodes;

/** What MiscUtils.addPlayerListener adds a listener to (nothing in the sources makes one). */
public interface EpisodeRow {
    void addListener(Object listener);
}
