package data;

/** The writer that MiscUtils.appendStrings appends its strings to (nothing in the sources makes one). */
public interface EpisodeDao {
    void append(String value);
}
