package app.browse;

/** The movies/series browse position (category, item, source) that DetailNavigator, ItemSelectHandler and CategorySelectHandler write before opening a route. */
public final class BrowseState {
    public static String movieCategory, movieStableId, movieSourceId, seriesCategory, seriesStableId, seriesSourceId;

    private BrowseState() {}
}
