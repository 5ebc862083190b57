// Stand-in: the ComposeUiNode.Companion lambdas (setters, node blocks, constructor) as one object each that is-a every name the sources give them (m2.Fns).
package m2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Fns {
    private Fns() {
    }

    /** A setter (node, value). */
    public static final class Set implements e_2, nodes.ComposeNodeSetter, app.compose.node.ComposeNodeSetter,
            app.ui.compose.node.ComposeNodeSetter {
        private final Function2<Object, Object, Unit> f;

        public Set(Function2<Object, Object, Unit> f) {
            this.f = f;
        }

        @Override
        public Unit invoke(Object node, Object value) {
            return f.invoke(node, value);
        }
    }

    /** A block run on the node. */
    public static final class Block implements d_2, nodes.ComposeNodeUpdater, app.compose.node.ComposeNodeUpdater,
            app.ui.compose.node.ComposeNodeUpdater {
        private final Function1<Object, Unit> f;

        public Block(Function1<Object, Unit> f) {
            this.f = f;
        }

        @Override
        public Unit invoke(Object node) {
            return f.invoke(node);
        }
    }

    /** The node constructor. */
    public static final class New implements z_2, ComposeApplier, node.NodeConstructor, node.ComposeApplier, nodes.NodeFactory,
            nodes.ComposeApplier, app.compose.node.ComposeNodeFactory, app.ui.compose.node.NodeConstructor {
        private final Function0<Object> f;

        public New(Function0<Object> f) {
            this.f = f;
        }

        @Override
        public Object invoke() {
            return f.invoke();
        }
    }
}
