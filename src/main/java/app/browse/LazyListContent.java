/*
 * Fills a LazyColumn scope with one entry per element of items. a() builds a key handler and an
 * IndexedItemAction over the list, plus a MediaRowContent that carries every field of this object.
 * It then passes the list size and those three objects to lazyListScope.q, with the row content
 * wrapped in g1.e_2 under a fixed int and true.
 */
package app.browse;

import java.util.List;

import app.catalog.KeyEventHandler;
import app.parental.IndexedItemAction;

public final class LazyListContent implements xa.c_2 {
    public final List items;
    public final String title;
    public final xa.c_2 itemContent;
    public final String subtitle;
    public final b0.a0_2 scroll;
    public final xa.c_2 onItemClick;
    public final k1.v_2 focusRequester;
    public final k1.v_2 focusRequesterStart;
    public final v0.v0_2 selectedState;
    public final v0.v0_2 hoverState;
    public final v0.v0_2 indexState;

    public LazyListContent(List items, String title, xa.c_2 itemContent, String subtitle, b0.a0_2 scroll, xa.c_2 onItemClick, k1.v_2 focusRequester, k1.v_2 focusRequesterStart, v0.v0_2 selectedState, v0.v0_2 hoverState, v0.v0_2 indexState) {
        this.items = items;
        this.title = title;
        this.itemContent = itemContent;
        this.subtitle = subtitle;
        this.scroll = scroll;
        this.onItemClick = onItemClick;
        this.focusRequester = focusRequester;
        this.focusRequesterStart = focusRequesterStart;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.indexState = indexState;
    }

    @Override
    public final Object a(Object scopeArg) {
        b0.i lazyListScope = (b0.i) scopeArg;
        ya.j_2.e("$this$LazyColumn", lazyListScope);
        // A new LambdaDispatcher of kind 7 is created on each call and is reachable only through
        // keyEventHandler.
        LambdaDispatcher LambdaDispatcher = new LambdaDispatcher(7, (byte) 0);
        List<VodBrowseItem> items = this.items;
        int size = items.size();
        KeyEventHandler keyEventHandler = new KeyEventHandler(2, LambdaDispatcher, items);
        // IndexedItemAction gets kind 1 and the same list that keyEventHandler and the size come
        // from, so all three see the same elements.
        IndexedItemAction parentalBlockContent = new IndexedItemAction(1, items);
        // items is passed twice, as the first and the third argument. The focus requesters are
        // cast to k1.StateMap and the three states to v0.MutableState, so the objects given to the
        // constructor must be of those types or this line throws ClassCastException.
        MediaRowContent mediaRowContent = new MediaRowContent(items, title, this.items, itemContent, subtitle, scroll, onItemClick, (k1.StateMap) focusRequester, (k1.StateMap) focusRequesterStart, (v0.MutableState) selectedState, (v0.MutableState) hoverState, (v0.MutableState) indexState);
        lazyListScope.q(size, keyEventHandler, parentalBlockContent, new g1.e_2(2039820996,true,mediaRowContent));
        return ka.r_2.a;
    }
}
