// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion lambdas under the names the sources use (nodes.ComposeNodeDefs).
package nodes;

import m2.Fns;
import m2.f_2;

public final class ComposeNodeDefs {
    private ComposeNodeDefs() {
    }

    public static final Fns.New applier = f_2.b;
    public static final Fns.Set setCompositeKeyHash = f_2.f;
    public static final Fns.Set setContext = f_2.d;
    public static final Fns.Set setLayoutPosition = f_2.e;
    public static final Fns.Set setModifier = f_2.c;
    public static final Fns.Block updater = f_2.g;
    public static final Fns.Block ApplyOnNode = f_2.g;
    public static final Fns.Set SetResolvedCompositionLocals = f_2.d;
    public static final Fns.Set SetCompositeKeyHash = f_2.f;
    public static final Fns.Set SetModifier = f_2.c;
    public static final Fns.Set SetMeasurePolicy = f_2.e;
    public static final Fns.New Constructor = f_2.b;
}
