// Compose runtime stand-in: base of g1.e_2 (ComposableLambdaImpl) and its aliases; hands on to a real one whose block wraps the composer for the Java body (see stubs/README.md).
package app.compose.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.*;
import v0.f0_2;

public class ComposableLambda implements lambda.ComposableLambda {
    public final ComposableLambdaImpl i;
    private A a;

    /**
     * The real ComposableLambdaImpl is given A, never block itself, so its arity checks and casts
     * see A. The block must therefore be one of Function2 to Function8, with the composer second
     * to last, or A's own cast fails when it is invoked.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        a = new A(block);
        i = new ComposableLambdaImpl(key, tracked, a);
    }

    /** A new lambda of the most derived alias (so it is every alias). */
    public static app.ui.ComposableLambda n(int key, boolean tracked, Object block) { return new app.ui.ComposableLambda(key, tracked, block); }

    /** A new body invalidates the scopes that read this lambda, as ComposableLambdaImpl.update does. */
    public final void update(Object block) {
        if (a.b != block) {
            a = new A(block);
            i.update(a);
        }
    }

    // obfuscated invoke names (by arity)
    public final Object h(Object c, Object ch) { return i.invoke((Composer) c, (Integer) ch); }
    public final Object e(Object p0, Object c, Object ch) { return i.invoke(p0, (Composer) c, (Integer) ch); }
    public final Object l(Object p0, Object p1, Object c, Object ch) { return i.invoke(p0, p1, (Composer) c, (Integer) ch); }
    public final Object g(Object p0, Object p1, Object p2, Object c, Object ch) { return i.invoke(p0, p1, p2, (Composer) c, (Integer) ch); }
    public final Object m(Object p0, Object c, Object ch) { return e(p0, c, ch); }
    public final Object f(Object p0, Object p1, Object p2, Object p3, Object p4, Object c, Object ch) { return i.invoke(p0, p1, p2, p3, p4, (Composer) c, (Integer) ch); }

    public Object invoke(Composer c, Integer ch) { return i.invoke(c, ch); }
    public Object invoke(Object p0, Composer c, Integer ch) { return i.invoke(p0, c, ch); }
    public Object invoke(Object p0, Object p1, Composer c, Integer ch) { return i.invoke(p0, p1, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Composer c, Integer ch) { return i.invoke(p0, p1, p2, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Composer c, Integer ch) { return i.invoke(p0, p1, p2, p3, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Composer c, Integer ch) { return i.invoke(p0, p1, p2, p3, p4, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer ch) { return i.invoke(p0, p1, p2, p3, p4, p5, c, ch); }
    /**
     * From this overload on (seven or more arguments before the composer), the real lambda casts
     * its block to Function9 or higher, which A never is, so the call throws ClassCastException.
     * The library's ComposableLambdaImpl runs blocks of up to 18 such arguments.
     */
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer ch) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer ch) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer ch) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, c, ch); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, ch, ch1); }
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer ch, Integer ch1) { return i.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, ch, ch1); }

    /** The body the real lambda calls: the Java block with the composer wrapped (v0.f0_2). */
    static final class A implements Function2, Function3, Function4, Function5, Function6, Function7, Function8, kotlin.jvm.internal.FunctionBase {
        final Object b;
        /** Kotlin's function-type casts check the arity: the block's own (the highest FunctionN it is), else 2. */
        final int arity;

        A(Object b) {
            this.b = b;
            Class<?>[] byArity = {Function8.class, Function7.class, Function6.class, Function5.class, Function4.class, Function3.class};
            int n = 2;
            for (int k = 0; k < byArity.length && n == 2; k++) if (byArity[k].isInstance(b)) n = 8 - k;
            arity = n;
        }

        public int getArity() { return arity; }

        public Object invoke(Object a0, Object a1) { f0_2 w = f0_2.w(a0); Object r = ((Function2) b).invoke(w, a1); w.r(); return r; }
        public Object invoke(Object a0, Object a1, Object a2) { f0_2 w = f0_2.w(a1); Object r = ((Function3) b).invoke(a0, w, a2); w.r(); return r; }
        public Object invoke(Object a0, Object a1, Object a2, Object a3) { f0_2 w = f0_2.w(a2); Object r = ((Function4) b).invoke(a0, a1, w, a3); w.r(); return r; }
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4) { f0_2 w = f0_2.w(a3); Object r = ((Function5) b).invoke(a0, a1, a2, w, a4); w.r(); return r; }
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { f0_2 w = f0_2.w(a4); Object r = ((Function6) b).invoke(a0, a1, a2, a3, w, a5); w.r(); return r; }
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { f0_2 w = f0_2.w(a5); Object r = ((Function7) b).invoke(a0, a1, a2, a3, a4, w, a6); w.r(); return r; }
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { f0_2 w = f0_2.w(a6); Object r = ((Function8) b).invoke(a0, a1, a2, a3, a4, a5, w, a7); w.r(); return r; }
    }
}
