// Stand-in: Compose ui's SemanticsNode under R8's name, as app.parental.ChainedComparator orders nodes: c = its layout node,
// f = its id (taken from the library node).
package u2;

public final class o_2 {
    public final Object c;
    public final int f;

    public o_2(androidx.compose.ui.semantics.SemanticsNode node) {
        this.c = node.getLayoutNode$ui_release();
        this.f = node.getId();
    }
}
