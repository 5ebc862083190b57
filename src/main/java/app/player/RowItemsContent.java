/*
 * Fills a lazy row scope with one entry per item, with $this_LazyRow choosing between two sets of
 * helpers. Each call passes four things to scope.q: the item count, a key handler built from a
 * ScreenLambdas selector, a content-type action, and a ListItemRenderer wrapped in g1.e_2. The
 * renderer receives the list state and both the click and focus callbacks.
 */
package app.player;

import app.catalog.KeyEventHandler;
import app.parental.IndexedItemAction;
import java.util.List;

public final class RowItemsContent implements xa.c_2 {
    public final int $this_LazyRow;

    public final b0.a0_2 $listState;

    public final List $items;

    public final xa.c_2 $onItemClick;

    public final xa.c_2 $onItemFocus;

    public RowItemsContent(int i, b0.a0_2 listState, List items, xa.c_2 onItemClick, xa.c_2 onItemFocus) {
        this.$this_LazyRow = i;
        this.$listState = listState;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onItemFocus = onItemFocus;
    }

    @Override
    public final Object a(Object p7) {
        b0.i scope = (b0.i) p7;
        // Variant 0 uses ScreenLambdas(8), KeyEventHandler(15), IndexedItemAction(8) and
        // ListItemRenderer(0). Every other value uses 6, 17, 10 and 1 in the same places.
        switch (this.$this_LazyRow) {
            case 0: {
                ya.j_2.e("$this$LazyRow", scope);
                ScreenLambdas keySelector = new ScreenLambdas(8);
                List items = this.$items;
                // The count is read once here, so scope.q receives the size the list had at this
                // call.
                int size = items.size();
                KeyEventHandler keyHandler = new KeyEventHandler(15, keySelector, items);
                IndexedItemAction contentType = new IndexedItemAction(8, items);
                ListItemRenderer renderer = new ListItemRenderer(0, this.$listState, items, this.$onItemClick, this.$onItemFocus);
                scope.q(size, keyHandler, contentType, new g1.e_2(2039820996, true, renderer));
                break;
            }
            default: {
                ya.j_2.e("$this$LazyRow", scope);
                ScreenLambdas keySelector = new ScreenLambdas(6);
                List items = this.$items;
                int size = items.size();
                KeyEventHandler keyHandler = new KeyEventHandler(17, keySelector, items);
                IndexedItemAction contentType = new IndexedItemAction(10, items);
                ListItemRenderer renderer = new ListItemRenderer(1, this.$listState, items, this.$onItemClick, this.$onItemFocus);
                scope.q(size, keyHandler, contentType, new g1.e_2(2039820996, true, renderer));
                break;
            }
        }
        return ka.r_2.a;
    }
}
