/*
 * Applies `r1.z_2.c` through `scope.i` at the first position and through `scope.a` at the last,
 * treating lastIndex as an item count.
 */
package app.player;

public final class FocusBoundaryModifier implements xa.c_2 {
    public final int index;
    public final int lastIndex;

    public FocusBoundaryModifier(int index, int lastIndex) {
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object a(Object p1) {
        r1.s_2 scope = (r1.s_2) p1;
        ya.j_2.e("$this$focusProperties", scope);
        if (index == 0) {
            scope.i(r1.z_2.c);
        }
        // With lastIndex 3, index 2 takes this path; with lastIndex 1, index 0 takes both paths.
        if (index == lastIndex - 1) {
            scope.a(r1.z_2.c);
        }
        return ka.r_2.a;
    }

}
