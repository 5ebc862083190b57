/*
 * Handles a pick from a VOD category list, recording it as the movie category in mode 0 and as the
 * series category in any other mode. A locked category is only placed in searchState. An unlocked
 * one resets the filter states and becomes the current id.
 */
package app.player;

import app.browse.BrowseState;
import app.catalog2.VodBrowseCategory;

public final class CategorySelectHandler implements xa.c_2 {
    public final int mode;
    public final v0.v0_2 searchState;
    public final v0.v0_2 categoryState;
    public final v0.v0_2 selectedState;
    public final v0.v0_2 favoriteState;
    public final v0.v0_2 sourceState;
    public final v0.v0_2 idState;

    public CategorySelectHandler(v0.v0_2 searchState, v0.v0_2 categoryState, v0.v0_2 selectedState, v0.v0_2 favoriteState, v0.v0_2 sourceState, v0.v0_2 idState, int i) {
        this.mode = i;
        this.searchState = searchState;
        this.categoryState = categoryState;
        this.selectedState = selectedState;
        this.favoriteState = favoriteState;
        this.sourceState = sourceState;
        this.idState = idState;
    }

    /**
     * Both branches follow the same steps and differ only in which BrowseState static they write.
     */
    @Override
    public final Object a(Object p1) {
        switch (this.mode) {
            case 0:
                {
                    VodBrowseCategory category = (VodBrowseCategory) p1;
                    ya.j_2.e("cat", category);
                    // For a locked category, only searchState changes: the other states and the
                    // BrowseState static keep their earlier values.
                    if (category.locked) {
                        searchState.setValue(category);
                    } else {
                        // For an unlocked category with id "news": categoryState becomes "",
                        // selected and source become null, favorite becomes FALSE, and idState and
                        // movieCategory become "news".
                        categoryState.setValue("");
                        selectedState.setValue(null);
                        favoriteState.setValue(Boolean.FALSE);
                        sourceState.setValue(null);
                        idState.setValue(category.id);
                        // A static field, so the chosen id is visible to any reader of
                        // BrowseState, apart from the states held here.
                        BrowseState.movieCategory = category.id;
                    }
                    return ka.r_2.a;
                }
            default:
                {
                    VodBrowseCategory category = (VodBrowseCategory) p1;
                    ya.j_2.e("cat", category);
                    if (category.locked) {
                        searchState.setValue(category);
                    } else {
                        categoryState.setValue("");
                        selectedState.setValue(null);
                        favoriteState.setValue(Boolean.FALSE);
                        sourceState.setValue(null);
                        idState.setValue(category.id);
                        BrowseState.seriesCategory = category.id;
                    }
                    return ka.r_2.a;
                }
        }
    }

}
