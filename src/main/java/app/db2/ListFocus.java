// The app's list focus rules that R8 merged into the Room adapter stand-ins app.db2.BaseDao (createFocusModifier) and
// app.db2.RangeUtils (reportBoundary); their bodies are in no file, written from their callers.
package app.db2;

public final class ListFocus {
    private ListFocus() {}

    /**
     * A lazy list's focus modifier (PlaylistScreenContent, CarouselContent, HomeLayoutContent): focus entering the list
     * goes to the requester (r1.z_2 or FocusRequester) that requesters holds for the index index() gives, while that row is
     * composed; else, and in the NATIVE D-pad mode (nativeMode), Compose's own search picks the row.
     */
    public static m1.p_2 createFocusModifier(b0.a0_2 listState, kotlin.jvm.functions.Function0 index, java.util.Map requesters, boolean nativeMode) {
        androidx.compose.ui.Modifier m = androidx.compose.ui.Modifier.Companion;
        if (!nativeMode) m = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(m, p -> {
            p.setEnter(direction -> {
                Object r = requesters.get(index.invoke());
                return r instanceof theme.ColorScheme ? ((theme.ColorScheme) r).f
                        : r instanceof androidx.compose.ui.focus.FocusRequester ? (androidx.compose.ui.focus.FocusRequester) r
                        : androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
            });
            return kotlin.Unit.INSTANCE;
        });
        return m1.m_2.w(androidx.compose.foundation.FocusableKt.focusGroup(m));
    }

    /**
     * The category rail's scroll step before a focus move (BoundaryClampSuspend): when the target row is not wholly
     * in view, the list is asked to bring it in on its next layout (up: the target at the top; down: the target as the last
     * whole row) and 1 tells the caller to wait that frame before focusing it; 0 when it is in view.
     */
    public static int reportBoundary(b0.a0_2 listState, int current, int target) {
        androidx.compose.foundation.lazy.LazyListLayoutInfo info = listState.a.getLayoutInfo();
        int whole = 0;
        for (androidx.compose.foundation.lazy.LazyListItemInfo item : info.getVisibleItemsInfo()) {
            boolean inView = item.getOffset() >= info.getViewportStartOffset()
                    && item.getOffset() + item.getSize() <= info.getViewportEndOffset();
            if (inView && item.getIndex() == target) return 0;
            if (inView) whole++;
        }
        listState.a.requestScrollToItem(target < current ? target : Math.max(0, target - Math.max(whole, 1) + 1), 0);
        return 1;
    }
}
