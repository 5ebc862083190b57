// Stand-in: androidx.compose.ui.node.ComposeUiNode under a name the sources use (node.ComposeNode); its statics are the Companion and the constructor.
package node;

public final class ComposeNode {
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object companion = Companion;
    public static final Object constructor = m2.f_2.b;

    private ComposeNode() {
    }
}
