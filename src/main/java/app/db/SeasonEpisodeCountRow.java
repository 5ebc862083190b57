/*
 * Immutable pair of a season number and its episode count, with equality and hashing over both.
 */
package app.db;

public final class SeasonEpisodeCountRow {
    public final int seasonNumber;
    public final int episodeCount;

    public SeasonEpisodeCountRow(int seasonNumber, int episodeCount) {
        this.seasonNumber = seasonNumber;
        this.episodeCount = episodeCount;
    }

    /**
     * Equal only when both the season number and the episode count match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonEpisodeCountRow)) {
            return false;
        }
        SeasonEpisodeCountRow seasonEpisodeCountRow = (SeasonEpisodeCountRow) obj;
        if (this.seasonNumber != seasonEpisodeCountRow.seasonNumber) {
            return false;
        }
        return this.episodeCount == seasonEpisodeCountRow.episodeCount;
    }

    @Override
    public final int hashCode() {
        // Computes seasonNumber * 31 + episodeCount because Integer.hashCode returns the value
        // itself; season 2 with 10 episodes gives 2 * 31 + 10 = 72.
        return Integer.hashCode(this.episodeCount) + (Integer.hashCode(this.seasonNumber) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeasonEpisodeCountRow(seasonNumber=");
        builder.append(this.seasonNumber);
        builder.append(", episodeCount=");
        builder.append(this.episodeCount);
        builder.append(")");
        return builder.toString();
    }
}
