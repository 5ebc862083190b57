/*
 * Runs one of two actions, chosen by which constructor built it and recorded in kind. Kind 0 calls
 * x(factor, 0.0f) on the draw context and then draws the stored path with the stored paint. It
 * restores the saved draw state in a finally block. Kind 1 advances the animation held in first by
 * one frame, scaling the elapsed frame time by factor. It then passes the change in the animated
 * value to the callback held in second.
 */
package app.catalog;

public final class GestureAction implements xa.c_2 {
    public final int kind;
    public final Object first;
    public final float factor;
    public final Object second;

    public GestureAction(float f, t1.f_2 pathShape, t1.l_2 paintStyle) {
        this.kind = 0;
        this.factor = f;
        this.first = pathShape;
        this.second = paintStyle;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                float f = this.factor;
                t1.f_2 pathShape = (t1.f_2) this.first;
                t1.l_2 paintStyle = (t1.l_2) this.second;
                m2.i0_2 drawScope = (m2.i0_2) obj;
                drawScope.a();
                v1.b_2 canvasScope = drawScope.L;
                z6.j_2 drawContext = canvasScope.M;
                // The value read here and the m() call on the next line are undone by l() and
                // i0(saved) in the finally block. This keeps the offset applied below out of later
                // drawing, even when drawing throws.
                long saved = drawContext.H();
                drawContext.w().m();
                // QueryTask's kind 0 passes its computed radius in as factor, so that radius is
                // the first argument of x() below.
                try {
                    ((p1.c_2) drawContext.M).x(f, 0.0f);
                    t1.q_2 canvas = ((z6.j_2) ((p1.c_2) drawContext.M).M).w();
                    long zeroBits = Float.floatToRawIntBits(0.0f);
                    int i = (int) zeroBits;
                    canvas.i(Float.intBitsToFloat(i), Float.intBitsToFloat(i));
                    canvas.j();
                    canvas.i(-Float.intBitsToFloat(i), -Float.intBitsToFloat(i));
                    canvasScope.e(pathShape, paintStyle);
                    return ka.r_2.a;
                } finally {
                    drawContext.w().l();
                    drawContext.i0(saved);
                }
            default:
                long frameTime = ((Long) obj).longValue();
                v.v2_2 flingState = (v.v2_2) this.first;
                // Long.MIN_VALUE marks that no frame has been seen yet. Setting the time here
                // makes the first frame's elapsed time zero.
                if (flingState.b == Long.MIN_VALUE) {
                    flingState.b = frameTime;
                }
                float scale = this.factor;
                float current = flingState.e;
                r.k_2 currentValue = new r.k_2(current);
                r.k_2 target = v.v2_2.f;
                // A zero scale jumps straight to the animation's end
                long playTime = scale == 0.0f ? flingState.a.e(new r.k_2(current), target, flingState.c) : ab.a_2.h0((frameTime - flingState.b) / scale);
                // The new value is computed with the old c. c is replaced only on the next line,
                // so swapping the two lines would feed the new c into o().
                float next = ((r.k_2) flingState.a.o(playTime, currentValue, target, flingState.c)).a;
                flingState.c = (r.k_2) flingState.a.r(playTime, currentValue, target, flingState.c);
                // Storing this frame's time makes the next elapsed time the gap between two
                // frames. For example, frames at 1000 and 1016 give 16, and a scale of 2 turns
                // that into 8.
                flingState.b = frameTime;
                // The callback receives the old value minus the new one. Moving e from 100 to 60
                // reports 40.
                float delta = flingState.e - next;
                flingState.e = next;
                ((xa.c_2) this.second).a(Float.valueOf(delta));
                return ka.r_2.a;
        }
    }

    public GestureAction(v.v2_2 flingState, float f, xa.c_2 function1) {
        this.kind = 1;
        this.first = flingState;
        this.factor = f;
        this.second = function1;
    }
}
