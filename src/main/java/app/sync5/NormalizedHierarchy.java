/*
 * Result of normalizing a series: ordered lists of CanonicalSeason and CanonicalEpisode, a
 * HierarchyShape tag and a count named rejectedEpisodes. The importSeries and writeSeriesDetail
 * continuations each keep one across suspensions.
 */
package app.sync5;

import java.util.List;

public final class NormalizedHierarchy {
    public final List<CanonicalEpisode> episodes;
    public final List<CanonicalSeason> seasons;
    public final HierarchyShape shape;
    public final int rejectedEpisodes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedHierarchy)) {
            return false;
        }
        NormalizedHierarchy normalizedHierarchy = (NormalizedHierarchy) other;
        // List.equals is element by element and depends on order, so the same episodes in a
        // different order make two hierarchies unequal.
        return this.seasons.equals(normalizedHierarchy.seasons) && this.episodes.equals(normalizedHierarchy.episodes) && this.shape == normalizedHierarchy.shape && this.rejectedEpisodes == normalizedHierarchy.rejectedEpisodes;
    }

    @Override
    public int hashCode() {
        return (((((this.seasons.hashCode() * 31) + this.episodes.hashCode()) * 31) + this.shape.hashCode()) * 31) + Integer.hashCode(this.rejectedEpisodes);
    }

    @Override
    public String toString() {
        return "NormalizedHierarchy(seasons=" + this.seasons + ", episodes=" + this.episodes + ", shape=" + this.shape + ", rejectedEpisodes=" + this.rejectedEpisodes + ")";
    }

    /**
     * The lists are stored as given, with no copy and no check. A caller that later changes a list
     * also changes this object's equality and hash.
     */
    public NormalizedHierarchy(List<CanonicalSeason> seasons, List<CanonicalEpisode> episodes, HierarchyShape shape, int rejectedEpisodes) {
        this.seasons = seasons;
        this.episodes = episodes;
        this.shape = shape;
        this.rejectedEpisodes = rejectedEpisodes;
    }
}
