// Stand-in: androidx.compose.ui.geometry.Rect under an invented name (BringIntoView's child rect, TaskDispatcher kinds 2 and 4); adjustOffset = translate(-offset).
package app.geometry;

public final class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }

    /** Translates by a packed Offset (x in the high 32 bits, y in the low). */
    public Bounds adjustOffset(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new Bounds(left + x, top + y, right + x, bottom + y);
    }
}
