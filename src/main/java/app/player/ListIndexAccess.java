/*
 * Reads from items at the index given as a Number and discards the element; `a` returns null in
 * all three branches.
 */
package app.player;

import java.util.List;

public final class ListIndexAccess implements xa.c_2 {
    public final int branch;
    public final Object items;

    public ListIndexAccess(int branch, List items) {
        this.branch = branch;
        this.items = items;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.branch) {
            case 0:
                ((List) this.items).get(((Number) p1).intValue());
                return null;
            case 1:
                ((List) this.items).get(((Number) p1).intValue());
                return null;
            default:
                ((List) this.items).get(((Number) p1).intValue());
                return null;
        }
    }

}
