// Compose runtime stand-in: v0.n1_2 = the ScopeUpdateScope that endRestartGroup gives; a block written to `d` (or `block`) reaches the runtime at the composer's next call.
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class n1_2 implements ScopeUpdateScope {
    public final ScopeUpdateScope s;
    /** The restart block, as the Java code writes it (a Function2 of composer and changed). */
    public Object d, block;

    public n1_2(ScopeUpdateScope s) { this.s = s; }

    public void updateScope(Function2<? super Composer, ? super Integer, kotlin.Unit> b) { s.updateScope(b); }

    /** Hands the written block on, wrapping the composer the runtime gives it. */
    public final void x() {
        Object b = d != null ? d : block;
        if (b == null) return;
        d = block = null;
        Function2 f = (Function2) b;
        s.updateScope((c, ch) -> {
            f0_2 w = f0_2.w(c);
            f.invoke(w, ch);
            w.r();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Invalidates the scope. */
    public final void d() { if (s instanceof RecomposeScope) ((RecomposeScope) s).invalidate(); }
}
