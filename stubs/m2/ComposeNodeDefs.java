// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion lambdas under the names the sources use (m2.ComposeNodeDefs).
package m2;

import m2.Fns;
import m2.f_2;

public final class ComposeNodeDefs {
    private ComposeNodeDefs() {
    }

    public static final Fns.New factory = f_2.b;
    public static final Fns.Block reconcileKeyHash = f_2.g;
    public static final Fns.Set setPolicy = f_2.e;
    public static final Fns.Set setLocals = f_2.d;
    public static final Fns.Set setKeyHash = f_2.f;
    public static final Fns.Set setModifier = f_2.c;
}
