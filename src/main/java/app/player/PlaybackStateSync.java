/*
 * Saves the browsing state held in nine state holders as one VodBrowseReturnSnapshot. a() reads
 * every holder at call time and builds the snapshot from the return key, the items list, the
 * categories list, the positions map, a flag and a same-source test. It then passes the snapshot
 * to C() on the chosen cache, and both branches apply the same checks and build the same fields.
 */
package app.player;

import app.browse.BrowseDatabaseHolder;
import app.browse.VodBrowseReturnKey;
import app.browse.VodBrowseReturnSnapshot;

import java.util.List;
import java.util.Map;

/**
 * On a(), saves a VodBrowseReturnSnapshot only when saving is not suppressed, a return key exists,
 * and its sourceId and categoryId equal the current ones. Variant 0 stores into
 * BrowseDatabaseHolder.keyCache and every other variant into snapshotCache, each reading its booleans through
 * its own PlayerScreenKt helpers.
 */
public final class PlaybackStateSync implements v0.y_2 {

    public final int variant;
    public final v0.v0_2 returnKeyState;
    public final v0.v0_2 suppressState;
    public final v0.v0_2 sourceIdState;
    public final v0.v0_2 sectionState;
    public final v0.v0_2 itemsState;
    public final v0.v0_2 categoriesState;
    public final v0.v0_2 positionsState;
    public final v0.v0_2 flagState;
    public final v0.v0_2 previousKeyState;

    /**
     * All nine parameters share one type, so arguments are matched to fields only by position.
     * Swapping two of them at a call site still compiles but mixes up the states.
     */
    public PlaybackStateSync(v0.v0_2 x, v0.v0_2 x2, v0.v0_2 x3, v0.v0_2 x4, v0.v0_2 x5, v0.v0_2 x6, v0.v0_2 x7, v0.v0_2 x8, v0.v0_2 x9, int i) {
        this.variant = i;
        this.returnKeyState = x;
        this.suppressState = x2;
        this.sourceIdState = x3;
        this.sectionState = x4;
        this.itemsState = x5;
        this.categoriesState = x6;
        this.positionsState = x7;
        this.flagState = x8;
        this.previousKeyState = x9;
    }

    @Override
    public final void a() {
        VodBrowseReturnKey previousKey;
        switch (this.variant) {
            case 0:
                VodBrowseReturnKey vodBrowseReturnKey = (VodBrowseReturnKey) this.returnKeyState.getValue();
                // The null check on the key comes before its sourceId and categoryId are read.
                // Because && stops at the first false test, a suppressed save reads no further
                // state.
                if (!PlayerScreenKt.unboxBoolean(this.suppressState) && vodBrowseReturnKey != null && ya.j_2.a(vodBrowseReturnKey.sourceId, (String) this.sourceIdState.getValue()) && ya.j_2.a(vodBrowseReturnKey.categoryId, (String) this.sectionState.getValue())) {
                    // The last argument is true only when previousKey is not null and equals the
                    // current key after withoutCategory is applied to both. A null previous key
                    // gives false.
                    BrowseDatabaseHolder.keyCache.C(new VodBrowseReturnSnapshot(vodBrowseReturnKey, (List) this.itemsState.getValue(), (List) this.categoriesState.getValue(), (Map) this.positionsState.getValue(), PlayerScreenKt.readBoolean(this.flagState), (previousKey = (VodBrowseReturnKey) this.previousKeyState.getValue()) != null && VodBrowseReturnKey.withoutCategory(previousKey).equals(VodBrowseReturnKey.withoutCategory(vodBrowseReturnKey))));
                    return;
                }
                // Any failed check writes nothing to the cache.
                return;
            default:
                VodBrowseReturnKey vodBrowseReturnKey2 = (VodBrowseReturnKey) this.returnKeyState.getValue();
                // Runs the same tests as variant 0 but through readBooleanState2 and
                // readBooleanState, so changes to the checks have to be made in both branches.
                if (!PlayerScreenKt.readBooleanState2(this.suppressState) && vodBrowseReturnKey2 != null && ya.j_2.a(vodBrowseReturnKey2.sourceId, (String) this.sourceIdState.getValue()) && ya.j_2.a(vodBrowseReturnKey2.categoryId, (String) this.sectionState.getValue())) {
                    BrowseDatabaseHolder.snapshotCache.C(new VodBrowseReturnSnapshot(vodBrowseReturnKey2, (List) this.itemsState.getValue(), (List) this.categoriesState.getValue(), (Map) this.positionsState.getValue(), PlayerScreenKt.readBooleanState(this.flagState), (previousKey = (VodBrowseReturnKey) this.previousKeyState.getValue()) != null && VodBrowseReturnKey.withoutCategory(previousKey).equals(VodBrowseReturnKey.withoutCategory(vodBrowseReturnKey2))));
                    return;
                }
                return;
        }
    }
}
