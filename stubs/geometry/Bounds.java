// Stand-in: compose geometry's Rect under an invented name (a clip box): left, top, right, bottom; is-a s1.c_2, the Rect's other name.
package geometry;

public final class Bounds extends s1.c_2 {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
