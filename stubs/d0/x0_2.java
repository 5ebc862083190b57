// Stand-in: Guava Splitter under its R8 name (the real class is final: holds one); also the lazy grid's MutableIntervalList (c0.h_2.c): b adds an interval to the grid scope it holds.
package d0;

public final class x0_2 {
    public final com.google.common.base.Splitter real;

    public x0_2(com.google.common.base.Splitter splitter) { real = splitter; grid = null; }

    public final Object grid;

    public x0_2(Object gridScope) { real = null; grid = gridScope; }

    /** addInterval(size, interval) */
    public void b(int size, c0.f_2 interval) { c0.f_2.add(grid, size, interval); }
}
