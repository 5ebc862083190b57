/*
 * A painter that fades from a start painter to an end painter over durationMillis, timed with the
 * uptime clock from the first draw. While the fade runs, each draw paints both layers with alphas
 * derived from the elapsed fraction and bumps a frame counter. Once the fraction reaches 1, the
 * start painter is released and later draws paint only the end painter. The overall alpha and
 * colour filter set from outside apply to both layers. The intrinsic size is the larger of the two
 * painters in each dimension, unless either one reports the special value 9205357640488583168L.
 */
package app.painter;

import android.os.SystemClock;

import k2.h_2;
import k2.z_2;

import m2.i0_2;

import v0.a1;
import v0.b1_2;
import v0.e1_2;

public final class CrossfadePainter extends y1.b_2 {
    public final y1.b_2 end;
    public final h_2 contentScale;
    public final int durationMillis;
    public final boolean reverse;
    /**
     * A counter that is incremented on every draw while the fade is unfinished, so its value
     * changes once per running frame.
     */
    public final b1_2 frameCounter;
    public y1.b_2 start;
    /**
     * The value -1 means no draw has happened yet. The first call to i replaces it with the
     * current uptime.
     */
    public long startTime;
    /**
     * Once this is true, i takes the early path and never reads the clock again.
     */
    public boolean finished;
    public final a1 alphaAnimation;
    public final e1_2 colorFilterState;

    public CrossfadePainter(
            y1.b_2 start, y1.b_2 end, h_2 contentScale, int durationMillis, boolean reverse) {
        this.start = start;
        this.end = end;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.frameCounter = new b1_2(0);
        this.startTime = -1L;
        this.alphaAnimation = new a1(1.0f);
        this.colorFilterState = v0.p_2.y(null);
    }

    @Override
    public final void b(float alpha) {
        // The stored alpha multiplies both layers in i, so it scales the whole fade rather than
        // replacing it.
        this.alphaAnimation.h(alpha);
    }

    @Override
    public final void e(t1.l_2 colorFilter) {
        // The filter is kept in a state holder and read in drawPainter on every layer draw.
        this.colorFilterState.setValue(colorFilter);
    }

    @Override
    public final long h() {
        long startSize;
        long endSize;
        y1.b_2 startPainter = this.start;
        if (startPainter != null) {
            startSize = startPainter.h();
        } else {
            startSize = 0;
        }
        y1.b_2 endPainter = this.end;
        if (endPainter != null) {
            endSize = endPainter.h();
        } else {
            endSize = 0;
        }
        boolean endSpecified = true;
        boolean startSpecified = startSize != 9205357640488583168L;
        if (!(endSize != 9205357640488583168L)) {
            endSpecified = false;
        }
        if (!startSpecified || !endSpecified) {
            return 9205357640488583168L;
        }
        return k9.d_2.f(
                Math.max(s1.e_2.d(startSize), s1.e_2.d(endSize)),
                Math.max(s1.e_2.b(startSize), s1.e_2.b(endSize)));
    }

    @Override
    public final void i(i0_2 drawScope) {
        a1 alpha = this.alphaAnimation;
        y1.b_2 endPainter = this.end;
        if (this.finished) {
            drawPainter(drawScope, endPainter, alpha.g());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        boolean started = this.startTime != -1;
        if (!started) {
            // The fade is timed from the first draw, not from construction, so a painter created
            // long before it is shown still fades in full.
            this.startTime = uptimeMillis;
        }
        // For example, with durationMillis 300 and 150 ms elapsed, the fraction is 0.5. With an
        // outer alpha of 1, the end layer gets 0.5 and the start layer gets 0.5 when reverse is
        // set, or 1 otherwise.
        float fraction = (float) (uptimeMillis - this.startTime) / this.durationMillis;
        float progress = xb.d_2.J(fraction, 0.0f, 1.0f);
        float endAlpha = alpha.g() * progress;
        // The start painter only fades out when reverse is set.
        float startAlpha = this.reverse ? alpha.g() - endAlpha : alpha.g();
        // The finishing frame still draws both layers. Only after that is start set to null, so it
        // is not drawn again.
        this.finished = fraction >= 1.0f;
        drawPainter(drawScope, this.start, startAlpha);
        drawPainter(drawScope, endPainter, endAlpha);
        if (!this.finished) {
            b1_2 counter = this.frameCounter;
            counter.h(counter.g() + 1);
        } else {
            this.start = null;
        }
    }

    /**
     * Skips a null painter or a non-positive alpha. The painter's intrinsic size is scaled by
     * contentScale unless either size is the special value or s1.e_2.e reports true, in which case
     * the full area is used.
     */
    public final void drawPainter(i0_2 drawScope, y1.b_2 painter, float alpha) {
        v1.b_2 drawContext = drawScope.L;
        if (painter != null && !(alpha <= 0.0f)) {
            long size = drawContext.d();
            long intrinsicSize = painter.h();
            long drawSize;
            if (intrinsicSize == 9205357640488583168L
                    || s1.e_2.e(intrinsicSize)
                    || size == 9205357640488583168L
                    || s1.e_2.e(size)) {
                drawSize = size;
            } else {
                drawSize = z_2.n(intrinsicSize, this.contentScale.a(intrinsicSize, size));
            }
            e1_2 colorFilter = this.colorFilterState;
            if (size == 9205357640488583168L || s1.e_2.e(size)) {
                painter.g(drawScope, drawSize, alpha, (t1.l_2) colorFilter.getValue());
                return;
            }
            // These offsets centre the draw size in the area. For example, an area of 200x100 with
            // a draw size of 100x100 gives dx 50 and dy 0.
            float dx = (s1.e_2.d(size) - s1.e_2.d(drawSize)) / 2.0f;
            float dy = (s1.e_2.b(size) - s1.e_2.b(drawSize)) / 2.0f;
            drawContext.M.M.t(dx, dy, dx, dy);
            painter.g(drawScope, drawSize, alpha, (t1.l_2) colorFilter.getValue());
            // The same shift is undone with negated values, so anything drawn afterwards in this
            // scope keeps the original bounds.
            drawContext.M.M.t(-dx, -dy, -dx, -dy);
        }
    }
}
