// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion getters as static fields (m2.f_2).
package m2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private static final ComposeUiNode.Companion N = ComposeUiNode.Companion;

    private f_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Fns.Set set(Function2 f) {
        return new Fns.Set((node, value) -> (kotlin.Unit) f.invoke(node, value));
    }

    /** Constructor. */
    public static final Fns.New b = new Fns.New(() -> N.getConstructor().invoke());
    /** SetModifier (the sources' modifiers are unwrapped to the library's). */
    public static final Fns.Set c = new Fns.Set((node, value) -> N.getSetModifier().invoke((ComposeUiNode) node,
            m1.m_2.u((androidx.compose.ui.Modifier) value)));
    /** SetResolvedCompositionLocals. */
    public static final Fns.Set d = set(N.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy (policies of the sources go through k2.n0_2.u). */
    public static final Fns.Set e = new Fns.Set((node, value) -> N.getSetMeasurePolicy().invoke((ComposeUiNode) node,
            (androidx.compose.ui.layout.MeasurePolicy) k2.n0_2.u(value)));
    /** SetCompositeKeyHash. */
    public static final Fns.Set f = set(N.getSetCompositeKeyHash());
    /** ApplyOnDeactivatedNodeAssertion (ui 1.8+, used with Updater.reconcile); ui 1.7.5 has no such check, so it does nothing. */
    public static final Fns.Block g = new Fns.Block(node -> kotlin.Unit.INSTANCE);
}
