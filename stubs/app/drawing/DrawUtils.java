// Stand-in: Compose ui's node helpers (DelegatableNode.requireLayoutNode, CompositionLocalConsumerModifierNode.currentValueOf) under an
// invented name, over the shapes of app.foundation: a scoped node answers the values it holds by key; a node's layout node holds its scale.
package app.drawing;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static Object currentValueOf(app.foundation.ScopedNode node, Object key) { return node.valueOf(key); }

    public static LayoutNodeInfo requireLayoutNode(app.foundation.ScrollNode node) { return node.layoutNode; }

    /** The layout node a modifier node is attached to (its density scale). */
    public static final class LayoutNodeInfo {
        public app.units.ScaleInfo scale = new app.units.ScaleInfo(1F);
    }
}
