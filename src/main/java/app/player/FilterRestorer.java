/*
 * Restores a saved browse choice into selectionState when run as a coroutine. Kind 0 restores
 * BrowseKt.lastCategoryId and kind 1 restores BrowseKt.lastFilter. Each is used only when a stored
 * companion value matches the current sourceState; otherwise the selection becomes "__all__". h
 * creates a fresh instance through n and runs r once.
 */
package app.player;

import app.browse.BrowseKt;

public final class FilterRestorer extends qa.j_2 implements xa.e_2 {
    public final int kind;
    public final v0.v0_2 sourceState;
    public final v0.v0_2 selectionState;

    public FilterRestorer(v0.v0_2 sourceState, v0.v0_2 selectionState, oa.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sourceState = sourceState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FilterRestorer filterRestorer = (FilterRestorer) n((gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit = ka.r_2.a;
                filterRestorer.r(unit);
                return unit;
            default:
                FilterRestorer filterRestorer2 = (FilterRestorer) n((gb.z_2) obj, (oa.c_2) obj2);
                kotlin.Unit unit2 = ka.r_2.a;
                filterRestorer2.r(unit2);
                return unit2;
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Both states are copied, and any kind other than 0 becomes 1.
                return new FilterRestorer(this.sourceState, this.selectionState, continuation, 0);
            default:
                return new FilterRestorer(this.sourceState, this.selectionState, continuation, 1);
        }
    }

    // Restores the last selection if it was made for the current source, otherwise falls back to "__all__"
    @Override
    public final Object r(Object obj) {
        String restoredCategory;
        String restoredFilter = null;
        switch (this.kind) {
            case 0:
                ka.m_2.c0(obj);
                v0.v0_2 mutableState = this.selectionState;
                String lastCategoryId = BrowseKt.lastCategoryId;
                if (lastCategoryId != null) {
                    v0.j2_2 mutableState2 = this.sourceState;
                    // Kind 0 checks BrowseKt.lastSourceId against sourceState through ya.j_2.a; a
                    // category saved under source A while source B is current yields "__all__".
                    if (ya.j_2.a(BrowseKt.lastSourceId, (String) mutableState2.getValue())) {
                        restoredCategory = lastCategoryId;
                        mutableState.setValue(restoredCategory == null ? "__all__" : restoredCategory);
                        return ka.r_2.a;
                    }
                }
                restoredCategory = null;
                mutableState.setValue(restoredCategory == null ? "__all__" : restoredCategory);
                return ka.r_2.a;
            default:
                ka.m_2.c0(obj);
                v0.v0_2 mutableState3 = this.selectionState;
                String lastFilter = BrowseKt.lastFilter;
                if (lastFilter != null) {
                    v0.j2_2 mutableState4 = this.sourceState;
                    // Kind 1 checks BrowseKt.lastSortOrder, not lastSourceId, against the same
                    // sourceState.
                    if (ya.j_2.a(BrowseKt.lastSortOrder, (String) mutableState4.getValue())) {
                        restoredFilter = lastFilter;
                    }
                }
                // A null lastFilter and a failed check both leave restoredFilter null, which gives
                // "__all__".
                mutableState3.setValue(restoredFilter == null ? "__all__" : restoredFilter);
                return ka.r_2.a;
        }
    }
}
