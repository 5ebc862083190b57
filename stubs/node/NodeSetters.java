// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion lambdas under the names the sources use (node.NodeSetters).
package node;

import m2.Fns;
import m2.f_2;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Fns.Block reuse = f_2.g;
    public static final Fns.Set keyHash = f_2.f;
    public static final Fns.Set locals = f_2.d;
    public static final Fns.Set modifier = f_2.c;
    public static final Fns.Set measurePolicy = f_2.e;
    public static final Fns.New create = f_2.b;
}
