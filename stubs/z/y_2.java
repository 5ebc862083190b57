// Stand-in: foundation-layout FillElement and other modifiers the files keep under their own type: is-a m1.p_2 (Modifier).
package z;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m1.m_2;

public class y_2 implements m1.p_2 {
    public final Modifier m;

    public y_2(Modifier m) { this.m = m; }

    @Override public m_2 then(Modifier other) { return m_2.w(m.then(m_2.u(other))); }
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> op) { return m.foldIn(initial, op); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> op) { return m.foldOut(initial, op); }
    @Override public boolean any(Function1<? super Element, Boolean> p) { return m.any(p); }
    @Override public boolean all(Function1<? super Element, Boolean> p) { return m.all(p); }
    /**
     * This is equal only to another y_2 around an equal modifier, never to the bare modifier m it
     * wraps.
     */
    @Override public boolean equals(Object o) { return o instanceof y_2 && m.equals(((y_2) o).m); }
    @Override public int hashCode() { return m.hashCode(); }
}
