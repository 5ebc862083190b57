// Stand-in: y2.f_2.d = Compose's getLineForOffset(layout, offset, upstream): an offset at a line start read
// upstream belongs to the line before.
package y2;

import android.text.Layout;

public final class f_2 {
    public static int d(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) return 0;
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && layout.getLineStart(line) == offset ? line - 1 : line;
    }
}
