/*
 * Exposes an Android Drawable as a painter. The constructor seeds an invalidation counter and a
 * size state from the intrinsic dimensions, and a DrawableCallback keeps both current. a()
 * attaches the callback, shows the drawable and starts any animation; d(), also reached through
 * c(), undoes this in reverse. Each i() call resizes the drawable's bounds to the draw area and
 * draws it onto the native canvas. Alpha, color filter and layout direction are forwarded straight
 * to the drawable.
 */
package app.painter2;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.math.MathKt;

import c3.CallbackLambda;

import gb.t_2;

import j3.LayoutDirection;

import app.epg.d_2;

import app.ui.resources.LazyKt;
import app.ui.resources.o_2;

import m2.i0_2;

import s1.Size;

import app.compose.graphics.c_2;
import app.compose.graphics.l_2;
import app.compose.graphics.q_2;

import v0.e1_2;
import v0.p_2;
import v0.t1_2;

import ya.Intrinsics;

public final class DrawablePainter extends y1.b_2 implements t1_2 {
    public final o_2 callback;
    public final Drawable drawable;
    public final e1_2 invalidateCount;
    public final e1_2 sizeState;

    public DrawablePainter(Drawable drawable) {
        super();
        Intrinsics.e("drawable", drawable);
        this.drawable = drawable;
        // Starts at 0; DrawableCallback.invalidateDrawable adds one per invalidation.
        this.invalidateCount = p_2.y(0);
        Object obj = MainHandlerHolder.mainHandler;
        // Packed unspecified size when the drawable reports no intrinsic dimensions
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? d_2.f(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        this.sizeState = p_2.y(new Size(size));
        // The callback is built through LazyKt.lazy and fetched with getValue in a(), so it is the
        // same object each time the painter is attached.
        this.callback = LazyKt.lazy(new CallbackLambda(18, this));
        // Bounds are set only when both dimensions are non-negative; a drawable reporting -1, such
        // as a ColorDrawable, keeps its current bounds until the first draw.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void c() {
        // c() just delegates, so both teardown paths detach the drawable in the same way.
        d();
    }

    @Override
    public final void a() {
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        // The callback is attached before the drawable is made visible and started, so
        // invalidations raised by starting already reach the painter.
        drawable.setCallback(callback);
        // The second argument true asks the drawable to restart its animation state as it becomes
        // visible.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void d() {
        Animatable animatable;
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        if (animatable != null) {
            animatable.stop();
        }
        drawable.setVisible(false, false);
        // Clearing the callback last stops a detached drawable from updating this painter's
        // counter or size.
        drawable.setCallback(null);
    }

    @Override
    public final long h() {
        // Returns the long held by the current size state, so it follows the latest invalidation.
        return ((Size) this.sizeState.getValue()).a;
    }

    @Override
    public final void i(i0_2 drawScope) {
        v1.b_2 drawContext = drawScope.L;
        q_2 canvas = drawContext.M.w();
        // Value is read for its side effect only
        ((Number) this.invalidateCount.getValue()).intValue();
        // Rounded to whole pixels, e.g. 99.6 becomes 100; these bounds replace the constructor's
        // intrinsic bounds on every draw.
        int width = MathKt.roundToInt(Size.d(drawContext.d()));
        int height = MathKt.roundToInt(Size.b(drawContext.d()));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, width, height);
        try {
            canvas.m();
            drawable.draw(c_2.a(canvas));
        } finally {
            // In the finally block, so l() still pairs with m() when draw throws.
            canvas.l();
        }
    }

    @Override
    public final void b(float f) {
        Drawable drawable = this.drawable;
        // The 0..1 alpha is scaled and rounded, e.g. 0.5 gives 127.5 and then 128, before being
        // passed to K with the limits 0 and 255.
        int alpha = xb.d_2.K(MathKt.roundToInt(f * 255), 0, 255);
        drawable.setAlpha(alpha);
    }

    @Override
    public final void e(l_2 filter) {
        ColorFilter colorFilter;
        // A null filter clears any color filter on the drawable.
        if (filter != null) {
            colorFilter = filter.a;
        } else {
            colorFilter = null;
        }
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void f(LayoutDirection layoutDirection) {
        int layoutDirection2;
        Intrinsics.e("layoutDirection", layoutDirection);
        // Ordinals 0 and 1 become the Android layout direction values 0 and 1; any other ordinal
        // throws t_2.
        switch (layoutDirection.ordinal()) {
            case 0:
                layoutDirection2 = 0;
                break;
            case 1:
                layoutDirection2 = 1;
                break;
            default:
                throw new t_2(0);
        }
        this.drawable.setLayoutDirection(layoutDirection2);
    }
}
