// Stand-in: foundation's BringIntoViewResponderNode under an invented name: its ContentInViewNode and localRectOf (findAnchor).
package app.layout;

import app.geometry.Bounds;

public final class LayoutNode {
    public final app.motion.ScrollController scrollController;

    public LayoutNode(app.motion.ScrollController scrollController) { this.scrollController = scrollController; }

    /** The child's rect, or null while its coordinates are detached or it gives none. */
    public static Bounds findAnchor(LayoutNode node, app.measure.Coordinates coordinates, app.bounds.BoundsProvider provider) {
        return coordinates.attached() ? (Bounds) provider.invoke() : null;
    }
}
