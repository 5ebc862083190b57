/*
 * Receives (visibleCount, viewportHeight) pairs and writes one line describing the grid layout.
 * The line holds screen size and density from TvDimens, content limits, hero height, the fixed
 * grid numbers given to the constructor, and the first and last visible items with how far each
 * reaches past the padding. The logged flag comes from the caller, so all loggers given the same
 * AtomicBoolean log at most once between them. The line is written only when the source mode is
 * not NATIVE.
 */
package app.browse;

import app.focus.FeatureFlags;
import app.focus.SourceMode;
import app.log.RedactingLog;
import app.theme.SizeBucket;
import app.theme.TvDimens;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

// Logs the grid geometry once, on the first emission that has visible items.
public final class GeometryLogger implements jb.f_2 {
    public final AtomicBoolean logged;
    public final c0.z_2 source;
    public final int padTop;
    public final int padBottom;
    public final String tag;
    public final TvDimens dims;
    public final j3.c_2 density;
    public final int gridAvailableHeight;
    public final int gap;
    public final int posterWidth;
    public final int posterHeight;
    public final int columns;
    public final z.s_2 contentSize;

    public GeometryLogger(AtomicBoolean logged, c0.z_2 source, int padTop, int padBottom, String tag, TvDimens dims, j3.c_2 density, int gridAvailableHeight, int gap, int posterWidth, int posterHeight, int columns, z.s_2 contentSize) {
        this.logged = logged;
        this.source = source;
        this.padTop = padTop;
        this.padBottom = padBottom;
        this.tag = tag;
        this.dims = dims;
        this.density = density;
        this.gridAvailableHeight = gridAvailableHeight;
        this.gap = gap;
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.columns = columns;
        this.contentSize = contentSize;
    }

    @Override
    public final Object b(Object pair, oa.c_2 continuation) {
        kotlin.Pair values = (kotlin.Pair) pair;
        int visibleCount = ((Number) values.getFirst()).intValue();
        int viewportHeight = ((Number) values.getSecond()).intValue();
        kotlin.Unit unit = ka.r_2.a;
        if (visibleCount > 0) {
            // compareAndSet sets the flag before any logging, so a NATIVE-mode run, which writes
            // nothing, still uses up the single chance. Emissions with visibleCount 0 leave the
            // flag untouched.
            if (this.logged.compareAndSet(false, true)) {
                c0.o_2 layoutInfo = this.source.g();
                // Visible item with the smallest y offset
                Iterator iterator = ((Iterable) layoutInfo.m).iterator();
                // Each item's y is the low 32 bits of its o field. When two items share a y, the
                // one earlier in the list is kept, both here and in the search for the largest y
                // below.
                Object topmost;
                if (!iterator.hasNext()) {
                    topmost = null;
                } else {
                    topmost = iterator.next();
                    if (iterator.hasNext()) {
                        int minY = (int) (((c0.p_2) topmost).o & 0xffffffffL);
                        do {
                            Object next = iterator.next();
                            int y = (int) (((c0.p_2) next).o & 0xffffffffL);
                            if (minY > y) {
                                topmost = next;
                                minY = y;
                            }
                        } while (iterator.hasNext());
                    }
                }
                c0.p_2 firstItem = (c0.p_2) topmost;
                // Visible item with the largest y offset
                Iterator iterator1 = ((Iterable) layoutInfo.m).iterator();
                Object bottommost = null;
                if (iterator1.hasNext()) {
                    bottommost = iterator1.next();
                    if (iterator1.hasNext()) {
                        int maxY = (int) (((c0.p_2) bottommost).o & 0xffffffffL);
                        do {
                            Object next = iterator1.next();
                            int y = (int) (((c0.p_2) next).o & 0xffffffffL);
                            if (maxY < y) {
                                bottommost = next;
                                maxY = y;
                            }
                        } while (iterator1.hasNext());
                    }
                }
                c0.p_2 lastItem = (c0.p_2) bottommost;
                // When the layout list is empty, both items are null and index, y and height are
                // reported as -1 even though visibleCount is positive.
                int firstY = firstItem != null ? (int) (firstItem.o & 0xffffffffL) : -1;
                int firstH = firstItem != null ? (int) (firstItem.n & 0xffffffffL) : -1;
                int lastY = lastItem != null ? (int) (lastItem.o & 0xffffffffL) : -1;
                int lastH = lastItem != null ? (int) (lastItem.n & 0xffffffffL) : -1;
                int partialTop;
                // partialTop is padTop minus firstY, floored at 0, and 0 when there is no item.
                // Example: padTop 48 with firstY 20 gives 28, while firstY 60 gives 0.
                if (firstItem == null || (partialTop = this.padTop - firstY) < 0) {
                    partialTop = 0;
                }
                int lastBottom = lastItem == null ? 0 : lastY + lastH;
                // The raw bottom overflow lastY + lastH - viewportHeight + padBottom goes to
                // xb.d_2.K together with 0 and lastH, with lastH replaced by 0 if negative.
                // Example: lastY 900, lastH 200, viewport 1000 and padBottom 48 give a raw 148
                // with bounds 0 and 200.
                int partialBottom = lastItem != null ? xb.d_2.K(lastBottom - viewportHeight + this.padBottom, 0, lastH < 0 ? 0 : lastH) : 0;
                TvDimens resources = this.dims;
                int screenWidth = resources.screenWidthDp;
                int screenHeight = resources.screenHeightDp;
                int dpi = resources.densityDpi;
                SizeBucket bucket = resources.bucket;
                float scale = resources.layoutScale;
                float maxWidth = this.contentSize.a();
                int contentMaxWidth = this.density.R(maxWidth);
                j3.c_2 constraintsDensity = this.contentSize.a;
                long constraints = this.contentSize.b;
                // When j3.a_2.c(constraints) is false, positive infinity is converted in place of
                // a height taken from the constraints.
                int contentMaxHeight = this.density.R(j3.a_2.c(constraints) ? constraintsDensity.v0(j3.a_2.g(constraints)) : Float.POSITIVE_INFINITY);
                int heroH = this.density.R(resources.browseHeroHeight);
                int firstIndex = firstItem != null ? firstItem.a : -1;
                int lastIndex = lastItem != null ? lastItem.a : -1;
                // Fields appear in a fixed order, screen first and partialBottomPx last, each in
                // whatever unit its source holds. Only the screen size is labelled dp.
                StringBuilder sb = a8.a_2.n(screenWidth, screenHeight, "screen=", "x", "dp dpi=");
                sb.append(dpi);
                sb.append(" bucket=");
                sb.append(bucket);
                sb.append(" scale=");
                sb.append(scale);
                sb.append(" contentMax=");
                sb.append(contentMaxWidth);
                sb.append("x");
                sb.append(contentMaxHeight);
                sb.append(" heroH=");
                sb.append(heroH);
                sb.append(" gridAvailH=");
                q.i0_2.z(sb, this.gridAvailableHeight, " viewportH=", viewportHeight, " padTop=");
                q.i0_2.z(sb, this.padTop, " padBottom=", this.padBottom, " gap=");
                q.i0_2.z(sb, this.gap, " poster=", this.posterWidth, "x");
                q.i0_2.z(sb, this.posterHeight, " cols=", this.columns, " visible=");
                q.i0_2.z(sb, visibleCount, " firstIndex=", firstIndex, " firstY=");
                q.i0_2.z(sb, firstY, " firstH=", firstH, " lastIndex=");
                q.i0_2.z(sb, lastIndex, " lastY=", lastY, " lastH=");
                q.i0_2.z(sb, lastH, " partialTopPx=", partialTop, " partialBottomPx=");
                String message = sb.append(partialBottom).toString();
                ya.j_2.e("message", message);
                // RedactingLog receives the message behind a fixed marker and the tag.
                if (FeatureFlags.getMode() != SourceMode.NATIVE) {
                    RedactingLog.log("ORDER031B4-PERF06 " + this.tag + " GEOMETRY " + message);
                }
            }
        }
        return unit;
    }
}
