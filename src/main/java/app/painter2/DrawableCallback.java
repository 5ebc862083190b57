/*
 * Bridges an Android Drawable's callback requests to the DrawablePainter that owns it. An
 * invalidation bumps the painter's invalidate counter and re-reads the drawable's intrinsic size
 * into the painter's size state. Animation frames are scheduled and unscheduled on the shared
 * main-looper Handler from MainHandlerHolder.
 */
package app.painter2;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.epg.d_2;

import app.ui.resources.e_2;

import s1.Size;

import v0.e1_2;

import ya.Intrinsics;

public final class DrawableCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public DrawableCallback(DrawablePainter painter) {
        this.painter = painter;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.e("d", drawable);
        e1_2 state = this.painter.invalidateCount;
        // Only the change in this count matters; DrawablePainter reads it each time it draws.
        state.setValue(((Number) state.getValue()).intValue() + 1);
        // The size is read from the painter's own drawable, not from the drawable passed in.
        Drawable painterDrawable = this.painter.drawable;
        Object obj = MainHandlerHolder.mainHandler;
        // Packed unspecified size when the drawable reports no intrinsic dimensions
        long size = painterDrawable.getIntrinsicWidth() >= 0 && painterDrawable.getIntrinsicHeight() >= 0
                ? d_2.f(painterDrawable.getIntrinsicWidth(), painterDrawable.getIntrinsicHeight()) : 9205357640488583168L;
        // Re-deriving the size on every invalidation lets a drawable that changes its intrinsic
        // dimensions update what DrawablePainter.h reports.
        this.painter.sizeState.setValue(new Size(size));
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        Intrinsics.e("d", drawable);
        Intrinsics.e("what", runnable);
        ((Handler) ((e_2) MainHandlerHolder.mainHandler).getValue()).postAtTime(runnable, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.e("d", drawable);
        Intrinsics.e("what", runnable);
        ((Handler) ((e_2) MainHandlerHolder.mainHandler).getValue()).removeCallbacks(runnable);
    }
}
