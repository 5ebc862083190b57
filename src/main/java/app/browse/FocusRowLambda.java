/*
 * Marks grid items whose row matches a reference row by passing r1.z_2.c to FocusProperties.a. The
 * item's row is index / rowItems and the reference row is ka.c_2.H(spanCount) / rowItems.
 */
package app.browse;

import java.util.List;

public final class FocusRowLambda implements xa.c_2 {
    public final int index;
    public final int rowItems;
    public final List spanCount;
    public FocusRowLambda(int index, int rowItems, List spanCount) {
        this.index = index;
        this.rowItems = rowItems;
        this.spanCount = spanCount;
    }

    @Override
    public final Object a(Object scopeArg) {
        r1.s_2 FocusProperties = (r1.s_2) scopeArg;
        ya.j_2.e("$this$focusProperties", FocusProperties);
        int i = index;
        int columns = rowItems;
        // items in the last row cannot move focus further down
        if (i / columns == ka.c_2.H(spanCount) / columns) {
            FocusProperties.a(r1.z_2.c);
        }
        return ka.r_2.a;
    }
}
