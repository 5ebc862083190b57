package app.db;

/** The name some callers give EpisodePlacementUpdate. */
public final class SeasonFetchStep extends EpisodePlacementUpdate {
    public SeasonFetchStep(int a, int b, long c, long d) {
        super(a, b, c, d);
    }
}
