/*
 * Handles a chosen movie or series: kind 0 treats the argument as a MovieEntity and any other kind
 * as a SeriesEntity. Both paths set a flag in the saved state reached through viewModel, then
 * navigate through navigator to a route built from the entity's stableId.
 */
package app.player;

import app.db.MovieEntity;
import app.db.SeriesEntity;

public final class ContentSelectHandler implements xa.c_2 {
    public final int kind;
    public final b7.j_2 viewModel;
    public final b7.a0_2 navigator;

    public ContentSelectHandler(b7.j_2 backStackEntry, b7.a0_2 navController, int i) {
        this.kind = i;
        this.viewModel = backStackEntry;
        this.navigator = navController;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        b7.a0_2 navController = this.navigator;
        b7.j_2 backStackEntry = this.viewModel;
        switch (i) {
            case 0:
                MovieEntity movieEntity = (MovieEntity) obj;
                ya.j_2.e("movie", movieEntity);
                ((androidx.lifecycle.SavedStateHandle) backStackEntry.T.getValue()).set("restoreBrowseContentFocus", Boolean.TRUE);
                // The restoreBrowseContentFocus flag is already written by this point, before
                // b7.a0_2.b is called with the route, on both paths.
                String str = movieEntity.stableId;
                ya.j_2.e("stableId", str);
                // A stableId of abc gives the route movie/abc; the series branch gives series/abc.
                b7.a0_2.b(navController, "movie/".concat(str));
                return ka.r_2.a;
            default:
                SeriesEntity seriesEntity = (SeriesEntity) obj;
                ya.j_2.e("series", seriesEntity);
                ((androidx.lifecycle.SavedStateHandle) backStackEntry.T.getValue()).set("restoreBrowseContentFocus", Boolean.TRUE);
                String str2 = seriesEntity.stableId;
                ya.j_2.e("stableId", str2);
                b7.a0_2.b(navController, "series/".concat(str2));
                return ka.r_2.a;
        }
    }
}
