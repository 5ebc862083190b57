// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion lambdas under the names the sources use (app.ui.compose.node.ComposeNodeDefs).
package app.ui.compose.node;

import m2.Fns;
import m2.f_2;

public final class ComposeNodeDefs {
    private ComposeNodeDefs() {
    }

    public static final Fns.Set setCompositeKeyHash = f_2.f;
    public static final Fns.Set setCompositionContext = f_2.d;
    public static final Fns.Set setMeasurePolicy = f_2.e;
    public static final Fns.Set setModifier = f_2.c;
    public static final Fns.Block setUpdater = f_2.g;
    public static final Fns.New constructor = f_2.b;
}
