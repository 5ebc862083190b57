/*
 * Reacts to a chosen VOD browse item. Any job held in jobState is first given to e(null). A
 * non-null item then has its category id, stable id and sub-category recorded in BrowseKt static
 * fields, unless fromCache is set. A new job is then built around a NeighborPrefetchJob and kept
 * in jobState. Storing it there is what lets the next selection reach and replace it, so the state
 * must be shared between calls.
 */
package app.player;

import app.browse.BrowseKt;
import app.browse.VodBrowseItem;

import android.content.Context;

import java.util.List;

/**
 * Handles selecting a VOD browse item. Mode 0 and every other mode differ only in which BrowseKt
 * fields they remember and in the variant (0 or 1) given to NeighborPrefetchJob.
 */
public final class CategorySelectHandler2 implements xa.c_2 {
    /**
     * Zero takes the first branch; any other value takes the default branch.
     */
    public final int mode;
    public final boolean fromCache;
    public final gb.z_2 scope;
    public final v0.v0_2 jobState;
    public final v0.v0_2 categoryIdState;
    public final v0.v0_2 subCategoryIdState;
    public final List items;
    public final v0.v0_2 selectionState;
    public final Context context;
    public final v0.v0_2 loadingState;
    public final v0.v0_2 errorState;

    public CategorySelectHandler2(boolean fromCache, gb.z_2 coroutineScope, v0.v0_2 jobState, v0.v0_2 categoryIdState, v0.v0_2 subCategoryIdState, List list, v0.v0_2 selectionState, Context context, v0.v0_2 loadingState, v0.v0_2 errorState, int mode) {
        this.mode = mode;
        this.fromCache = fromCache;
        this.scope = coroutineScope;
        this.jobState = jobState;
        this.categoryIdState = categoryIdState;
        this.subCategoryIdState = subCategoryIdState;
        this.items = list;
        this.selectionState = selectionState;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                VodBrowseItem vodBrowseItem = (VodBrowseItem) obj;
                v0.v0_2 mutableState = this.jobState;
                gb.f1_2 job = (gb.f1_2) mutableState.getValue();
                // Runs before the null check, so a null item still passes the earlier job to
                // e(null), but no new job is started and jobState keeps the old one.
                if (job != null) {
                    job.e(null);
                }
                if (vodBrowseItem != null) {
                    boolean cached = this.fromCache;
                    v0.v0_2 categoryState = this.categoryIdState;
                    String str = vodBrowseItem.stableId;
                    // With fromCache true, the BrowseKt fields keep whatever the last uncached
                    // selection wrote.
                    if (!cached) {
                        String str2 = (String) categoryState.getValue();
                        String str3 = (String) this.subCategoryIdState.getValue();
                        ya.j_2.e("categoryId", str2);
                        ya.j_2.e("stableId", str);
                        BrowseKt.lastCategoryId = str2;
                        BrowseKt.lastSearchTerm = str;
                        // A null sub-category leaves lastSourceId at its earlier value rather than
                        // clearing it.
                        if (str3 != null) {
                            BrowseKt.lastSourceId = str3;
                        }
                    }
                    // The job receives the item, the full items list and the shared selection,
                    // loading and error states. The value returned by gb.c0_2.v replaces the
                    // previous job in jobState.
                    mutableState.setValue(gb.c0_2.v(this.scope, null, new NeighborPrefetchJob(vodBrowseItem, this.items, this.selectionState, this.context, this.loadingState, this.errorState, 0), 3));
                }
                return ka.r_2.a;
            default:
                VodBrowseItem vodBrowseItem2 = (VodBrowseItem) obj;
                v0.v0_2 mutableState3 = this.jobState;
                gb.f1_2 job2 = (gb.f1_2) mutableState3.getValue();
                if (job2 != null) {
                    job2.e(null);
                }
                if (vodBrowseItem2 != null) {
                    boolean cached2 = this.fromCache;
                    v0.v0_2 categoryState2 = this.categoryIdState;
                    String str4 = vodBrowseItem2.stableId;
                    if (!cached2) {
                        String str5 = (String) categoryState2.getValue();
                        String str6 = (String) this.subCategoryIdState.getValue();
                        ya.j_2.e("categoryId", str5);
                        ya.j_2.e("stableId", str4);
                        // Same flow as mode 0, but it writes lastFilter and lastQuery instead.
                        BrowseKt.lastFilter = str5;
                        BrowseKt.lastQuery = str4;
                        if (str6 != null) {
                            // As in mode 0, a null sub-category leaves lastSortOrder at its
                            // earlier value.
                            BrowseKt.lastSortOrder = str6;
                        }
                    }
                    // The only difference in the job itself is the last NeighborPrefetchJob
                    // argument, which is 1 here.
                    mutableState3.setValue(gb.c0_2.v(this.scope, null, new NeighborPrefetchJob(vodBrowseItem2, this.items, this.selectionState, this.context, this.loadingState, this.errorState, 1), 3));
                }
                return ka.r_2.a;
        }
    }
}
