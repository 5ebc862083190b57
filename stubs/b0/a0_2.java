// Stand-in: foundation LazyListState (final in the library) under R8's name: wraps the remembered state (field a), equal when it is. Is-a rows.RowSelection (FocusGridContent's name).
package b0;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;

public final class a0_2 implements rows.RowSelection {
    public final LazyListState a;

    public a0_2(LazyListState a) { this.a = a; }

    /** scrollToItem(index) */
    public static Object i(a0_2 state, int index, Continuation cont) { return state.a.scrollToItem(index, 0, cont); }

    @Override public boolean equals(Object o) { return o instanceof a0_2 && ((a0_2) o).a == a; }
    @Override public int hashCode() { return a.hashCode(); }

    /** layoutInfo, as a view whose k is visibleItemsInfo (each a b0.t_2). */
    public Layout g() { return new Layout(a.getLayoutInfo()); }

    public static final class Layout {
        public final java.util.List<t_2> k = new java.util.ArrayList<>();

        Layout(androidx.compose.foundation.lazy.LazyListLayoutInfo info) {
            for (androidx.compose.foundation.lazy.LazyListItemInfo item : info.getVisibleItemsInfo()) k.add(new t_2(item));
        }
    }
}
