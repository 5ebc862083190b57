// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion lambdas under the names the sources use (node.ComposeNodeDefs).
package node;

import m2.Fns;
import m2.f_2;

public final class ComposeNodeDefs {
    private ComposeNodeDefs() {
    }

    public static final Fns.New applierFactory = f_2.b;
    public static final Fns.Block updater = f_2.g;
    public static final Fns.Set setCompositeKeyHash = f_2.f;
    public static final Fns.Set setCompositionLocals = f_2.d;
    public static final Fns.Set setModifier = f_2.c;
    public static final Fns.Set setMeasurePolicy = f_2.e;
    public static final Fns.New nodeFactory = f_2.b;
    public static final Fns.Set setLocalMap = f_2.d;
    public static final Fns.Set setKeyHash = f_2.f;
    public static final Fns.Block onAttach = f_2.g;
}
