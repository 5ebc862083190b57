/*
 * Fills a lazy vertical grid's scope with one interval of media cards for the items list, then an
 * optional one-entry footer. Every constructor value except showFooter is passed on to
 * MediaGridContent, including the shared focus counter, the D-pad handler, both focus requesters
 * and the three mutable states for focused key, focused index and scroll requests.
 */
package app.browse;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class GridContentBuilder implements xa.c_2 {
    public final List items;
    public final boolean showFooter;
    public final String sectionKey;
    public final int columnCount;
    public final int focusedIndex;
    public final float cardWidth;
    public final int spacing;
    public final c0.z_2 gridState;
    public final AtomicInteger focusCounter;
    public final app.focus.DpadKeyHandler dpadHandler;
    public final xa.c_2 onItemClick;
    public final xa.c_2 onItemFocus;
    public final k1.v_2 gridFocusRequester;
    public final k1.v_2 restoreFocusRequester;
    public final v0.v0_2 focusedKeyState;
    public final v0.v0_2 focusedIndexState;
    public final v0.v0_2 scrollRequestState;

    public GridContentBuilder(List items, boolean showFooter, String sectionKey, int columnCount, int focusedIndex, float cardWidth, int spacing, c0.z_2 gridState, AtomicInteger focusCounter, app.focus.DpadKeyHandler dpadHandler, xa.c_2 onItemClick, xa.c_2 onItemFocus, k1.v_2 gridFocusRequester, k1.v_2 restoreFocusRequester, v0.v0_2 focusedKeyState, v0.v0_2 focusedIndexState, v0.v0_2 scrollRequestState) {
        this.items = items;
        this.showFooter = showFooter;
        this.sectionKey = sectionKey;
        this.columnCount = columnCount;
        this.focusedIndex = focusedIndex;
        this.cardWidth = cardWidth;
        this.spacing = spacing;
        this.gridState = gridState;
        this.focusCounter = focusCounter;
        this.dpadHandler = dpadHandler;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.gridFocusRequester = gridFocusRequester;
        this.restoreFocusRequester = restoreFocusRequester;
        this.focusedKeyState = focusedKeyState;
        this.focusedIndexState = focusedIndexState;
        this.scrollRequestState = scrollRequestState;
    }

    @Override
    public final Object a(Object scopeObj) {
        c0.h_2 scope = (c0.h_2) scopeObj;
        ya.j_2.e("$this$LazyVerticalGrid", scope);
        // keyFactory is only used to build the KeyEventHandler below, together with the same list.
        LambdaDispatcher keyFactory = new LambdaDispatcher(8, (byte) 0);
        List list = this.items;
        // size is read once, so the item interval has as many entries as the list has at this
        // moment; an empty list gives an interval of zero entries.
        int size = list.size();
        app.catalog.KeyEventHandler keyEventHandler = new app.catalog.KeyEventHandler(3, keyFactory, list);
        app.parental.IndexedItemAction indexedItemAction = new app.parental.IndexedItemAction(2, list);
        // items is passed twice, in the first and seventh positions. The requester and state casts
        // need the runtime types to be k1.StateMap and v0.MutableState, or a ClassCastException is
        // thrown.
        MediaGridContent itemContent = new MediaGridContent(list, this.sectionKey, this.columnCount, this.focusedIndex, this.cardWidth, this.spacing, list, this.gridState, this.focusCounter, this.dpadHandler, this.onItemClick, this.onItemFocus, (k1.StateMap) this.gridFocusRequester, (k1.StateMap) this.restoreFocusRequester, (v0.MutableState) this.focusedKeyState, (v0.MutableState) this.focusedIndexState, (v0.MutableState) this.scrollRequestState);
        g1.e_2 content = new g1.e_2(-1942245546, true, itemContent);
        d0.x0_2 intervals = scope.c;
        Object defaultSpan;
        // defaultSpan is read once from c0.h_2.d and reused for the footer, so both intervals
        // share the same span value.
        intervals.b(size, new c0.f_2(keyEventHandler, defaultSpan = c0.h_2.d, indexedItemAction, content));
        // With showFooter true, a single entry follows the items. It has null where the item
        // interval has its key lambda, and it has its own type and body.
        if (this.showFooter) {
            a7.e_2 footerType = new a7.e_2(19);
            c0.g_2 footerBody = new c0.g_2(0);
            g1.e_2 footerContent = new g1.e_2(-291643851, true, footerBody);
            intervals.b(1, new c0.f_2(null, defaultSpan, footerType, footerContent));
        }
        return ka.r_2.a;
    }
}
