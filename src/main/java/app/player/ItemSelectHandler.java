/*
 * Handles a click on a VodBrowseItem in three steps: it marks the item's stableId as selected,
 * copies the current category and source values into BrowseState's static fields, and passes the
 * matching entity from a map keyed by stableId to onSelect. kind 0 runs the movie path. Any other
 * kind runs the series path, which writes the series fields and looks up SeriesEntity values
 * instead.
 */
package app.player;

import app.browse.BrowseState;
import app.browse.VodBrowseItem;
import app.db.MovieEntity;
import app.db.SeriesEntity;

import java.util.Map;

public final class ItemSelectHandler implements xa.c_2 {
    public final int kind;
    public final xa.c_2 onSelect;
    public final v0.v0_2 selectedItemState;
    public final v0.v0_2 categoryIdState;
    public final v0.v0_2 subtitleState;
    public final v0.v0_2 episodesState;

    /**
     * The int n goes into kind even though it is the last parameter. Apart from selectedItemState,
     * the states are only read in a.
     */
    public ItemSelectHandler(xa.c_2 function1, v0.v0_2 mutableState, v0.v0_2 observableState, v0.v0_2 observableState2, v0.v0_2 observableState3, int n) {
        this.kind = n;
        this.onSelect = function1;
        this.selectedItemState = mutableState;
        this.categoryIdState = observableState;
        this.subtitleState = observableState2;
        this.episodesState = observableState3;
    }

    @Override
    public final Object a(Object object) {
        switch (this.kind) {
            case 0: {
                xa.c_2 function1 = this.onSelect;
                v0.v0_2 mutableState = this.selectedItemState;
                v0.j2_2 observableState = this.categoryIdState;
                v0.j2_2 observableState2 = this.subtitleState;
                v0.j2_2 observableState3 = this.episodesState;
                VodBrowseItem item = (VodBrowseItem)object;
                ya.j_2.e("item", item);
                // The selection is written before the map lookup, so the item stays marked as
                // selected even when no entity is found for it.
                mutableState.setValue(item.stableId);
                String string2 = (String)observableState.getValue();
                String stableId = item.stableId;
                String string3 = (String)observableState2.getValue();
                BrowseState.movieCategory = string2;
                BrowseState.movieStableId = stableId;
                // A null value leaves BrowseState.movieSourceId as it was. The category and
                // stableId are written unconditionally, even when they are null.
                if (string3 != null) {
                    BrowseState.movieSourceId = string3;
                }
                // The episodesState value must be a Map keyed by stableId strings. A missing key
                // returns null, and then onSelect is not called.
                MovieEntity movieEntity = (MovieEntity)((Map)observableState3.getValue()).get(item.stableId);
                if (movieEntity != null) {
                    function1.a(movieEntity);
                }
                return ka.r_2.a;
            }
        }
        xa.c_2 function1 = this.onSelect;
        v0.v0_2 mutableState = this.selectedItemState;
        v0.j2_2 observableState = this.categoryIdState;
        v0.j2_2 observableState4 = this.subtitleState;
        v0.j2_2 observableState5 = this.episodesState;
        VodBrowseItem item = (VodBrowseItem)object;
        ya.j_2.e("item", item);
        mutableState.setValue(item.stableId);
        String string4 = (String)observableState.getValue();
        String stableId = item.stableId;
        String string5 = (String)observableState4.getValue();
        BrowseState.seriesCategory = string4;
        BrowseState.seriesStableId = stableId;
        if (string5 != null) {
            BrowseState.seriesSourceId = string5;
        }
        // This is the same lookup as the movie path, so the value stored under item.stableId must
        // be a SeriesEntity or the cast throws ClassCastException.
        SeriesEntity seriesEntity = (SeriesEntity)((Map)observableState5.getValue()).get(item.stableId);
        if (seriesEntity != null) {
            function1.a(seriesEntity);
        }
        return ka.r_2.a;
    }
}
