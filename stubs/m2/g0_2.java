// Stand-in: Compose ui's LayoutNode under R8's name, as app.parental.ChainedComparator reads it: E0 = its z-order comparator
// (the library's own LayoutNode.ZComparator).
package m2;

public final class g0_2 {
    public static final java.util.Comparator E0 = androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui_release();

    private g0_2() {}
}
