// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion lambdas under the names the sources use (app.compose.node.ComposeNodeDefs).
package app.compose.node;

import m2.Fns;
import m2.f_2;

public final class ComposeNodeDefs {
    private ComposeNodeDefs() {
    }

    public static final Fns.New Constructor = f_2.b;
    public static final Fns.Set SetCompositeKeyHash = f_2.f;
    public static final Fns.Set SetCompositionLocalMap = f_2.d;
    public static final Fns.Set SetMeasurePolicy = f_2.e;
    public static final Fns.Set SetModifier = f_2.c;
    public static final Fns.Block Updater = f_2.g;
}
