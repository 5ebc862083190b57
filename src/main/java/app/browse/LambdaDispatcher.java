package app.browse;

import app.catalog2.VodBrowseCategory;

/**
 * The browse lists' item keys, kinds 7 and 8 of app.ui2.LambdaDispatcher (the rest of that class, library Saver and
 * navigation lambdas under invented names, stays out of the build): (index, item) -> the item's key.
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public LambdaDispatcher(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // kind 7 keys a category row by its id; kind 8 a grid item by the gridKey its source reads, which VodBrowseItem
        // holds as stableId (the key the grid's requester map uses too).
        return kind == 7 ? ((VodBrowseCategory) item).id : ((VodBrowseItem) item).stableId;
    }
}
