package app.browse;

/**
 * The dispose step of BrowseLambda's focus-requester registrations (kind 0: a VOD category, kind 1: a grid cell's VodBrowseItem; written from the
 * call sites): the requester leaves the by-id and by-row maps it was put in, unless a later registration replaced it.
 */
public final class FocusRequesterCleanup implements androidx.compose.runtime.DisposableEffectResult {
    private final k1.v_2 requestersById;
    private final Object item;
    private final r1.z_2 requester;
    private final k1.v_2 requestersByRow;
    private final int index;
    private final int kind;

    public FocusRequesterCleanup(k1.v_2 requestersById, Object item, r1.z_2 requester, k1.v_2 requestersByRow, int index, int kind) {
        this.requestersById = requestersById;
        this.item = item;
        this.requester = requester;
        this.requestersByRow = requestersByRow;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        Object id = kind == 0 ? ((app.catalog2.VodBrowseCategory) item).id : ((VodBrowseItem) item).stableId;
        if (requestersById.get(id) == requester) requestersById.remove(id);
        if (requestersByRow.get(index) == requester) requestersByRow.remove(index);
    }
}
