// Stand-in: androidx.compose.ui.node.ComposeUiNode under another name the sources use (node.UiNode): its Companion.
package node;

public final class UiNode {
    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
