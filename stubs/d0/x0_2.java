// Stand-in (CORE): Guava Splitter under its R8 name (the real class is final: holds one).
package d0;

public final class x0_2 {
    public final com.google.common.base.Splitter real;

    public x0_2(com.google.common.base.Splitter splitter) { real = splitter; }
}
