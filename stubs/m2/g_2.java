// Stand-in: androidx.compose.ui.node.ComposeUiNode; d = its Companion (m2.g_2).
package m2;

public final class g_2 {
    public static final Object d = androidx.compose.ui.node.ComposeUiNode.Companion;

    private g_2() {
    }
}
