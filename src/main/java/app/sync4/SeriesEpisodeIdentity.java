/*
 * Value key for one episode slot, equal only when series title, normalized title, season number
 * and episode number all match. The constructor takes the two numbers before the two titles, the
 * reverse of the field order.
 */
package app.sync4;

/**
 * Stable identity for a season + episode placement.
 * Built from series identity plus numeric season/episode numbers.
 */
public final class SeriesEpisodeIdentity {
    public final String seriesTitle;
    public final String normalizedSeriesTitle;
    public final int seasonNumber;
    public final int episodeNumber;

    public SeriesEpisodeIdentity(int seasonNumber, int episodeNumber, String seriesTitle, String normalizedSeriesTitle) {
        ya.j_2.e("seriesTitle", seriesTitle);
        ya.j_2.e("normalizedSeriesTitle", normalizedSeriesTitle);
        this.seriesTitle = seriesTitle;
        this.normalizedSeriesTitle = normalizedSeriesTitle;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesEpisodeIdentity)) return false;
        SeriesEpisodeIdentity other = (SeriesEpisodeIdentity) o;
        // Both the raw and the normalized title are compared, so two spellings that normalize
        // alike still count as different identities.
        if (!ya.j_2.a(this.seriesTitle, other.seriesTitle)) return false;
        if (!ya.j_2.a(this.normalizedSeriesTitle, other.normalizedSeriesTitle)) return false;
        if (this.seasonNumber != other.seasonNumber) return false;
        return this.episodeNumber == other.episodeNumber;
    }

    @Override
    public int hashCode() {
        // Both titles are dereferenced directly, so they must be non-null for hashing to work.
        // Example: with the same titles, season 1 episode 2 and season 2 episode 1 are unequal and
        // also hash differently, because season is mixed in before episode.
        int result = this.seriesTitle.hashCode();
        result = 31 * result + this.normalizedSeriesTitle.hashCode();
        result = 31 * result + java.lang.Integer.hashCode(this.seasonNumber);
        return 31 * result + java.lang.Integer.hashCode(this.episodeNumber);
    }

    @Override
    public String toString() {
        return "SeriesEpisodeIdentity(seriesTitle=" + this.seriesTitle +
                ", normalizedSeriesTitle=" + this.normalizedSeriesTitle +
                ", seasonNumber=" + seasonNumber +
                ", episodeNumber=" + episodeNumber + ')';
    }
}
