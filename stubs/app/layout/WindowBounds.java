// Stand-in: androidx.window's core Bounds (androidx.window is not served) under the name app/layout's WindowMetrics copy gives it: four edges, equal by value.
package app.layout;

import android.graphics.Rect;

public final class WindowBounds {
    public final int left, top, right, bottom;

    public WindowBounds(Rect rect) {
        left = rect.left; top = rect.top; right = rect.right; bottom = rect.bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowBounds)) return false;
        WindowBounds b = (WindowBounds) o;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() { return ((left * 31 + top) * 31 + right) * 31 + bottom; }

    @Override
    public String toString() { return "Bounds { [" + left + ',' + top + ',' + right + ',' + bottom + "] }"; }
}
