// Stand-in: compose ui-text's per-thread scratch holder under R8's name (a; read, never used, by the ellipsis offsets).
package y2;

public final class j_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private j_2() {}
}
