/*
 * Fills a LazyRow scope with one entry per element of items. It calls q on the scope with the list
 * size, a KeyEventHandler and an IndexedItemAction over the same list, and a MovieTitleRow that
 * draws each entry with itemContent and listState.
 */
package app.player;

import app.catalog.KeyEventHandler;
import app.parental.IndexedItemAction;
import java.util.List;

public final class LazyRowItems implements xa.c_2 {

    /**
     * Picks one of three variants, not a position: 0, 1, or any other value. They differ only in
     * the codes given to ScreenLambdas, KeyEventHandler, IndexedItemAction and MovieTitleRow
     * (7/13/6/0, 5/14/7/1 and 4/16/9/2).
     */
    public final int index;

    public final b0.a0_2 listState;

    public final List items;

    public final xa.c_2 itemContent;

    /**
     * The second argument is stored as listState and passed on to every MovieTitleRow.
     */
    public LazyRowItems(int i, b0.a0_2 settings, List list, xa.c_2 function1) {
        this.index = i;
        this.items = list;
        this.itemContent = function1;
        this.listState = settings;
    }

    @Override
    public final Object a(Object obj) {
        b0.i lazyListScope = (b0.i) obj;
        switch (this.index) {
            case 0: {
                ya.j_2.e("$this$LazyRow", lazyListScope);
                ScreenLambdas screenLambdas = new ScreenLambdas(7);
                List list = this.items;
                lazyListScope.q(list.size(), new KeyEventHandler(13, screenLambdas, list), new IndexedItemAction(6, list), new g1.e_2(2039820996, true, new MovieTitleRow(list, this.itemContent, this.listState, 0)));
                break;
            }
            case 1: {
                ya.j_2.e("$this$LazyRow", lazyListScope);
                ScreenLambdas screenLambdas = new ScreenLambdas(5);
                List list = this.items;
                lazyListScope.q(list.size(), new KeyEventHandler(14, screenLambdas, list), new IndexedItemAction(7, list), new g1.e_2(2039820996, true, new MovieTitleRow(list, this.itemContent, this.listState, 1)));
                break;
            }
            default: {
                ya.j_2.e("$this$LazyRow", lazyListScope);
                ScreenLambdas screenLambdas = new ScreenLambdas(4);
                List list = this.items;
                lazyListScope.q(list.size(), new KeyEventHandler(16, screenLambdas, list), new IndexedItemAction(9, list), new g1.e_2(2039820996, true, new MovieTitleRow(list, this.itemContent, this.listState, 2)));
                break;
            }
        }
        return ka.r_2.a;
    }
}
