// Stand-in: foundation's ContentInViewNode under an invented name: the queue, viewport and the scroll distance per its BringIntoViewSpec.
package app.motion;

import app.geometry.Bounds;

public final class ScrollController {
    public Placement placementState = Placement.UNPLACED;
    public final app.holder.ValueHolder pendingRequests = new app.holder.ValueHolder();
    public boolean pendingCheck;
    public kotlin.jvm.functions.Function0 boundsSource;
    public final boolean vertical;
    public final FloatFunction3 spec;
    public long viewport;

    public ScrollController(boolean vertical, FloatFunction3 spec) { this.vertical = vertical; this.spec = spec; }

    /** The viewport as a packed IntSize (width high, height low). */
    public long viewportSize() { return viewport; }

    /** The packed Offset that brings the child into a container of the packed size (relocationOffset). */
    public long computeScrollDelta(Bounds child, long containerSize, long unused) {
        float d = distance(spec, child, containerSize);
        return vertical ? Float.floatToRawIntBits(d) & 0xffffffffL : (long) Float.floatToRawIntBits(d) << 32;
    }

    /** Whether the child is fully in view (no distance to scroll); mask 3 = the viewport's own size. */
    public static boolean isVisible(ScrollController c, Bounds child, long offset, long size, int mask) {
        if ((mask & 2) != 0) size = c.viewport;
        return c.distance(c.spec, child, size) == 0f;
    }

    /** The distance to scroll for the newest request still off screen, else for the focused bounds while checked. */
    public static float computeOffset(ScrollController c, FloatFunction3 spec, long unused) {
        app.vector.NodeList q = (app.vector.NodeList) c.pendingRequests.payload;
        for (int i = q.size - 1; i >= 0; i--) {
            Bounds b = (Bounds) ((ScrollRequest) q.content[i]).source.invoke();
            if (b != null) return c.distance(spec, b, c.viewport);
        }
        Bounds b = c.pendingCheck && c.boundsSource != null ? (Bounds) c.boundsSource.invoke() : null;
        return b != null ? c.distance(spec, b, c.viewport) : 0f;
    }

    /** The spec's distance along the scroll axis: (leading edge, extent, container extent). */
    private float distance(FloatFunction3 spec, Bounds b, long size) {
        return vertical ? spec.compute(b.top, b.bottom - b.top, (int) size) : spec.compute(b.left, b.right - b.left, (int) (size >> 32));
    }
}
