/*
 * Turns a selected movie or series into route strings passed to `b7.a0_2.b` with the stored
 * navigator. Branches 0 and 1 produce only the detail route. Branch 2 and the default branch first
 * write the item's category, stableId and sourceId into BrowseState statics. They then pass the
 * list route and then the detail route.
 */
package app.player;

import app.browse.BrowseState;
import app.db.MovieEntity;
import app.db.SeriesEntity;

public final class DetailNavigator implements xa.c_2 {
    public final int branch;
    public final b7.a0_2 navigator;

    public DetailNavigator(b7.a0_2 navigator, int i) {
        this.branch = i;
        this.navigator = navigator;
    }

    @Override
    public final Object a(Object p1) {
        // Branches 0 and 2 cast `p1` to MovieEntity, while 1 and the default cast to SeriesEntity;
        // a mismatched item throws ClassCastException.
        switch (branch) {
            case 0:
                {
                    MovieEntity movie = (MovieEntity) p1;
                    ya.j_2.e("movie", movie);
                    String stableId = movie.stableId;
                    ya.j_2.e("stableId", stableId);
                    // A stableId of "m42" yields "movie/m42", matching the movie/{stableId} route
                    // registered in AppNavGraph.
                    b7.a0_2.b(navigator, "movie/".concat(stableId));
                    break;
                }
            case 1:
                {
                    SeriesEntity series = (SeriesEntity) p1;
                    ya.j_2.e("series", series);
                    String stableId = series.stableId;
                    ya.j_2.e("stableId", stableId);
                    b7.a0_2.b(navigator, "series/".concat(stableId));
                    break;
                }
            case 2:
                {
                    MovieEntity movie = (MovieEntity) p1;
                    ya.j_2.e("movie", movie);
                    // A null category, or one for which `eb.j_2.N0` returns true, becomes
                    // "(Uncategorized)"; any other value such as "Drama" is kept as is.
                    String category = movie.category;
                    if (category != null) {
                        if (eb.j_2.N0(category)) {
                            category = null;
                        }
                        if (category == null) {
                            category = "(Uncategorized)";
                        }
                    } else {
                        category = "(Uncategorized)";
                    }
                    String stableId = movie.stableId;
                    String sourceId = movie.sourceId;
                    ya.j_2.e("stableId", stableId);
                    BrowseState.movieCategory = category;
                    BrowseState.movieStableId = stableId;
                    // A null sourceId leaves BrowseState.movieSourceId holding whatever an earlier
                    // pick stored.
                    if (sourceId != null) {
                        BrowseState.movieSourceId = sourceId;
                    }
                    String checkedSourceId = movie.sourceId;
                    String checkedStableId = movie.stableId;
                    ya.j_2.e("sourceId", checkedSourceId);
                    ya.j_2.e("stableId", checkedStableId);
                    // The statics are written before either route call, and the list route
                    // "movies" is passed before the detail route.
                    b7.a0_2.b(navigator, "movies");
                    String detailId = movie.stableId;
                    ya.j_2.e("stableId", detailId);
                    b7.a0_2.b(navigator, "movie/".concat(detailId));
                    break;
                }
            default:
                {
                    SeriesEntity series = (SeriesEntity) p1;
                    ya.j_2.e("series", series);
                    // Mirrors branch 2 for series, with the same "(Uncategorized)" fallback and
                    // the seriesCategory, seriesStableId and seriesSourceId statics.
                    String category = series.category;
                    if (category != null) {
                        if (eb.j_2.N0(category)) {
                            category = null;
                        }
                        if (category == null) {
                            category = "(Uncategorized)";
                        }
                    } else {
                        category = "(Uncategorized)";
                    }
                    String stableId = series.stableId;
                    String sourceId = series.sourceId;
                    ya.j_2.e("stableId", stableId);
                    BrowseState.seriesCategory = category;
                    BrowseState.seriesStableId = stableId;
                    if (sourceId != null) {
                        BrowseState.seriesSourceId = sourceId;
                    }
                    String checkedSourceId = series.sourceId;
                    String checkedStableId = series.stableId;
                    ya.j_2.e("sourceId", checkedSourceId);
                    ya.j_2.e("stableId", checkedStableId);
                    // "series" goes first, then "series/" plus the stableId.
                    b7.a0_2.b(navigator, "series");
                    String detailId = series.stableId;
                    ya.j_2.e("stableId", detailId);
                    b7.a0_2.b(navigator, "series/".concat(detailId));
                    break;
                }
        }
        return ka.r_2.a;
    }

}
