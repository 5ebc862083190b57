// Stand-in: the index -> key lambda that foundation's inline items(list, key) / itemsIndexed(list, key) leave in the caller
// (R8-merged under this name, one kind a call site): the key of list[index] by the caller's selector.
package app.catalog;

import java.util.List;

public final class KeyEventHandler implements xa.c_2 {
    private final Object selector;
    private final List list;

    public KeyEventHandler(int kind, Object selector, List list) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object a(Object index) {
        Object item = list.get(((Number) index).intValue());
        return selector instanceof kotlin.jvm.functions.Function2
                ? ((kotlin.jvm.functions.Function2) selector).invoke(index, item) : ((kotlin.jvm.functions.Function1) selector).invoke(item);
    }
}
