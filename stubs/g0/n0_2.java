// Stand-in: the index -> key lambda that foundation's inline items(list, key) leaves in the caller (R8-merged under this name;
// every kind is the same lambda): the key of list[index] by the given selector.
package g0;

import java.util.List;

public final class n0_2 implements xa.c_2 {
    private final xa.c_2 selector;
    private final List list;

    public n0_2(int kind, xa.c_2 selector, List list) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object a(Object index) { return selector.a(list.get(((Number) index).intValue())); }
}
