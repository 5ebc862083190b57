package home;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Focus-event block of a list item (GartatixHelpers.listStateChange, kind 0): when the item at index takes focus while it lies
 * outside the visible items, the list is asked to bring that index into view (axis "V" or "H" names the list's direction;
 * the request is the same for both; "CATEGORY" and "CHANNEL" tag the live zones' rows).
 */
public final class ListFocusRestorer implements xa.c_2 {
    public final int index;
    public final String axis;
    public final b0.a0_2 listState;
    public final int kind;

    public ListFocusRestorer(int index, String axis, b0.a0_2 listState, int kind) {
        this.index = index;
        this.axis = axis;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        if (((r1.d0_2) focusState).a()) {
            // The live zones' tags set the focused node, as ViewActionFunction kind 0 (out of the build) does.
            if (axis.equals("CATEGORY") || axis.equals("CHANNEL")) app.focus.FocusedNodeState.setFocusedNode(app.focus.FocusNodeType.valueOf(axis), index);
            LazyListState state = listState.a;
            boolean visible = false;
            for (LazyListItemInfo item : state.getLayoutInfo().getVisibleItemsInfo()) {
                if (item.getIndex() == index) {
                    visible = true;
                    break;
                }
            }
            if (!visible) {
                state.requestScrollToItem(index, 0);
            }
        }
        return ka.r_2.a;
    }
}
