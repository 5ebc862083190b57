/*
 * A layout-and-draw modifier node that sizes its content from a painter's intrinsic size and draws
 * that painter scaled by contentScale and positioned by alignment. Measurement passes incoming
 * constraints through adjustConstraints, measures the child with the result and lays out at the
 * child's size. The four intrinsic queries ask the child with constraints adjusted the same way
 * and return the larger of the child's answer and the scaled painter dimension. Drawing recomputes
 * the scaled size for the actual draw area, shifts the canvas by the alignment offset, draws the
 * painter and shifts back. When the painter reports the special size 9205357640488583168L, the
 * intrinsics defer to the child unchanged.
 */
package app.painter;

import app.ui2.LayoutLambda;

import k2.d1_2;
import k2.h_2;
import k2.m0_2;
import k2.p0_2;
import k2.z_2;

import m2.o0_2;

public final class PainterModifierNode extends m1.o_2 implements m2.m_2, m2.w {
    public ViewModelHost painter;
    public m1.c_2 alignment;
    public h_2 contentScale;
    public float alpha;

    @Override
    public final boolean D0() {
        return false;
    }

    @Override
    public final int J(o0_2 intrinsicScope, m0_2 measurable, int width) {
        ViewModelHost viewModelHost = this.painter;
        if (viewModelHost.h() != 9205357640488583168L) {
            int height = measurable.Z(j3.a_2.h(adjustConstraints(j3.b_2.b(0, width, 0, 0, 13))));
            return Math.max(ab.a_2.g0(s1.e_2.b(computeScaledSize(k9.d_2.f(width, height)))), height);
        }
        return measurable.Z(width);
    }

    @Override
    public final int M(o0_2 intrinsicScope, m0_2 measurable, int height) {
        ViewModelHost viewModelHost = this.painter;
        if (viewModelHost.h() != 9205357640488583168L) {
            int width = measurable.Y(j3.a_2.g(adjustConstraints(j3.b_2.b(0, 0, 0, height, 7))));
            return Math.max(ab.a_2.g0(s1.e_2.d(computeScaledSize(k9.d_2.f(width, height)))), width);
        }
        return measurable.Y(height);
    }

    /**
     * The returned size packs two floats. The special intrinsic size and any non-finite scale
     * factor both return dstSize unchanged, while an empty destination returns 0.
     */
    public final long computeScaledSize(long dstSize) {
        boolean isEmpty = s1.e_2.e(dstSize);
        if (isEmpty) {
            return 0;
        }
        ViewModelHost viewModelHost = this.painter;
        long intrinsicSize = viewModelHost.h();
        if (intrinsicSize == 9205357640488583168L) {
            return dstSize;
        }
        // Unknown intrinsic dimensions fall back to the destination dimensions.
        float srcWidth = s1.e_2.d(intrinsicSize);
        if (Float.isInfinite(srcWidth) || Float.isNaN(srcWidth)) {
            // For example, an infinite intrinsic width with a 300x200 destination makes srcWidth
            // 300.
            srcWidth = s1.e_2.d(dstSize);
        }
        float srcHeight = s1.e_2.b(intrinsicSize);
        if (Float.isInfinite(srcHeight) || Float.isNaN(srcHeight)) {
            srcHeight = s1.e_2.b(dstSize);
        }
        long srcSize = k9.d_2.f(srcWidth, srcHeight);
        long scaleFactor = this.contentScale.a(srcSize, dstSize);
        // The scale factor packs the x scale in the high 32 bits and the y scale in the low 32
        // bits.
        float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            return dstSize;
        }
        float scaleY = Float.intBitsToFloat((int) (scaleFactor & 4294967295L));
        if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            return dstSize;
        }
        return z_2.n(srcSize, scaleFactor);
    }

    /**
     * Constraints fixed in both dimensions pass through untouched. Otherwise the painter's size,
     * fitted to the constraints, narrows them.
     */
    public final long adjustConstraints(long constraints) {
        boolean hasFixedWidth = j3.a_2.f(constraints);
        boolean hasFixedHeight = j3.a_2.e(constraints);
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        boolean isBounded = j3.a_2.d(constraints) && j3.a_2.c(constraints);
        ViewModelHost viewModelHost = this.painter;
        long intrinsicSize = viewModelHost.h();
        if (intrinsicSize == 9205357640488583168L) {
            // Without a usable intrinsic size, bounded constraints are rebuilt through j3.a_2.a
            // from their own j3.a_2.h and j3.a_2.g values, while unbounded ones pass through.
            return isBounded ? j3.a_2.a(constraints, j3.a_2.h(constraints), 0, j3.a_2.g(constraints), 0, 10) : constraints;
        }
        float width;
        float height;
        // Bounded constraints with one fixed side use their maximums as the target. Otherwise each
        // finite intrinsic dimension is bounded by xb.d_2.J against the constraint range, and a
        // non-finite one falls back to the lower constraint value.
        if (isBounded && (hasFixedWidth || hasFixedHeight)) {
            width = j3.a_2.h(constraints);
            height = j3.a_2.g(constraints);
        } else {
            float intrinsicWidth = s1.e_2.d(intrinsicSize);
            float intrinsicHeight = s1.e_2.b(intrinsicSize);
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                q8.e_2 defaultLoader = ImageLoaderUtils.defaultLoader;
                width = xb.d_2.J(intrinsicWidth, j3.a_2.j(constraints), j3.a_2.h(constraints));
            } else {
                width = j3.a_2.j(constraints);
            }
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                q8.e_2 defaultLoader = ImageLoaderUtils.defaultLoader;
                height = xb.d_2.J(intrinsicHeight, j3.a_2.i(constraints), j3.a_2.g(constraints));
            } else {
                height = j3.a_2.i(constraints);
            }
        }
        long scaledSize = computeScaledSize(k9.d_2.f(width, height));
        float scaledWidth = s1.e_2.d(scaledSize);
        float scaledHeight = s1.e_2.b(scaledSize);
        // The scaled size is rounded with ab.a_2.g0 and fitted back into the original constraints
        // through j3.b_2.g and j3.b_2.f before the new constraints are built.
        return j3.a_2.a(constraints, j3.b_2.g(ab.a_2.g0(scaledWidth), constraints), 0,
                j3.b_2.f(ab.a_2.g0(scaledHeight), constraints), 0, 10);
    }

    @Override
    public final int W(o0_2 intrinsicScope, m0_2 measurable, int height) {
        ViewModelHost viewModelHost = this.painter;
        if (viewModelHost.h() == 9205357640488583168L) {
            return measurable.Q(height);
        }
        int width = measurable.Q(j3.a_2.g(adjustConstraints(j3.b_2.b(0, 0, 0, height, 7))));
        return Math.max(ab.a_2.g0(s1.e_2.d(computeScaledSize(k9.d_2.f(width, height)))), width);
    }

    @Override
    public final k2.o0_2 e(
            p0_2 measureScope, m0_2 measurable, long constraints) {
        // The layout takes the placeable's own size, so the node never reports a size different
        // from what the child accepted under the adjusted constraints.
        d1_2 placeable = measurable.e(adjustConstraints(constraints));
        int width = placeable.L;
        int height = placeable.M;
        LayoutLambda layoutLambda = new LayoutLambda(placeable, 5);
        return measureScope.i0(width, height, la.v_2.L, layoutLambda);
    }

    @Override
    public final void j(m2.i0_2 drawScope) {
        v1.b_2 drawContext = drawScope.L;
        long scaledSize = computeScaledSize(drawContext.d());
        m1.c_2 alignment = this.alignment;
        q8.e_2 defaultLoader = ImageLoaderUtils.defaultLoader;
        // The rounded width goes into the high 32 bits and the height into the low 32 bits. For
        // example, 150x100 becomes (150L << 32) | 100, the packed form that alignment.a takes.
        long scaledIntSize = (long) ab.a_2.g0(s1.e_2.d(scaledSize)) << 32
                | ab.a_2.g0(s1.e_2.b(scaledSize)) & 0xffffffffL;
        long size = drawContext.d();
        long offset = alignment.a(
                scaledIntSize, (long) ab.a_2.g0(s1.e_2.d(size)) << 32 | ab.a_2.g0(s1.e_2.b(size)) & 0xffffffffL,
                drawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        // The canvas is shifted so that the painter draws at its aligned origin.
        drawContext.M.M.x(dx, dy);
        this.painter.g(drawScope, scaledSize, this.alpha, null);
        // The shift is undone before drawScope.a() runs, so that call works at the unshifted
        // origin.
        drawContext.M.M.x(-dx, -dy);
        drawScope.a();
    }

    @Override
    public final int n0(o0_2 intrinsicScope, m0_2 measurable, int width) {
        ViewModelHost viewModelHost = this.painter;
        if (viewModelHost.h() == 9205357640488583168L) {
            return measurable.f(width);
        }
        int height = measurable.f(j3.a_2.h(adjustConstraints(j3.b_2.b(0, width, 0, 0, 13))));
        return Math.max(ab.a_2.g0(s1.e_2.b(computeScaledSize(k9.d_2.f(width, height)))), height);
    }
}
