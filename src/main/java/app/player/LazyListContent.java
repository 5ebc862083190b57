/*
 * Supplies a lazy column scope with content for the list items. a() passes the cast b0.i scope
 * with the label $this$LazyColumn to ya.j_2.e, then hands lazyListScope.q the item count, a
 * KeyEventHandler over a ScreenLambdas(9) and the list, an IndexedItemAction over the list, and a
 * ChannelItemContent, wrapped in g1.e_2, that carries every field.
 */
package app.player;

import app.catalog.KeyEventHandler;
import app.parental.IndexedItemAction;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyListContent implements xa.c_2 {
    public final List items;
    public final Map itemMap;
    public final Long selectedId;
    public final Set keySet;
    public final xa.c_2 onSelect;
    public final b0.a0_2 listOptions;
    public final boolean compact;
    public final r1.z_2 focusRequester;
    public final String title;
    public final v0.v0_2 modifierState;
    public final boolean showHeader;
    public final xa.a_2 footerContent;
    public final xa.c_2 onRetry;
    public final xa.c_2 onDismiss;
    public final xa.c_2 onRefresh;

    /**
     * Parameter order differs from field order: listOptions comes first and the two booleans,
     * compact then showHeader, come last.
     */
    public LazyListContent(b0.a0_2 listOptions, Long selectedId, String title, List items, Map itemMap, Set keySet, r1.z_2 focusRequester, v0.v0_2 modifierState, xa.a_2 footerContent, xa.c_2 onSelect, xa.c_2 onRetry, xa.c_2 onDismiss, xa.c_2 onRefresh, boolean compact, boolean showHeader) {
        this.items = items;
        this.itemMap = itemMap;
        this.selectedId = selectedId;
        this.keySet = keySet;
        this.onSelect = onSelect;
        this.listOptions = listOptions;
        this.compact = compact;
        this.focusRequester = focusRequester;
        this.title = title;
        this.modifierState = modifierState;
        this.showHeader = showHeader;
        this.footerContent = footerContent;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
    }

    @Override
    public Object a(Object obj) {
        b0.i lazyListScope = (b0.i) obj;
        ya.j_2.e("$this$LazyColumn", lazyListScope);
        ScreenLambdas screenLambdas = new ScreenLambdas(9);
        List list = this.items;
        // The size is read once, so q receives the count as it stands when a() runs.
        int size_items = list.size();
        KeyEventHandler keyEventHandler = new KeyEventHandler(19, screenLambdas, list);
        IndexedItemAction indexedItemAction = new IndexedItemAction(12, list);

        // One ChannelItemContent is built per a() call and receives items as both its first and
        // its ninth argument.
        ChannelItemContent channelItemContent = new ChannelItemContent(list, this.itemMap,
                this.selectedId, this.keySet, this.onSelect, this.listOptions, this.compact,
                this.focusRequester, list, this.title, this.modifierState, this.showHeader,
                this.footerContent, this.onRetry, this.onDismiss, this.onRefresh);
        lazyListScope.q(size_items, keyEventHandler, indexedItemAction, new g1.e_2(2039820996, true, channelItemContent));
        return ka.r_2.a;
    }
}
