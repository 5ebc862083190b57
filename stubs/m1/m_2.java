// Stand-in: a library Modifier seen through the sources' Modifier names; L = Modifier.Companion (m1.m_2.L).
package m1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m_2 implements p_2, Modifier3, m1.Modifier, ui.Modifier, ui.Modifier3, app.compose.ui.Modifier,
        modifier.Modifier, modifier.Modifier3, modifiers.Modifier3, app.modifier.UiModifier, ui.FillModifier, modifier.FillModifier,
        modifiers.FillModifier, m1.FillModifier, ui.EmptyModifier, modifier.EmptyModifier, app.ui.modifier.FillModifier, app.ui.modifier.UiModifier,
        app.ui.modifier.Modifier3 {
    public static final m_2 L = new m_2(Modifier.Companion);
    public final Modifier m;

    private m_2(Modifier m) {
        this.m = m;
    }

    /** The library modifier behind a wrapper (or the modifier itself). */
    public static Modifier u(Modifier m) {
        return m instanceof m_2 ? ((m_2) m).m : m;
    }

    /** Wraps a library modifier; Modifier.Companion gives L. */
    public static m_2 w(Modifier m) {
        if (m instanceof m_2) return (m_2) m;
        return m == null || m == Modifier.Companion ? L : new m_2(m);
    }

    @Override
    public m_2 then(Modifier other) {
        return w(m.then(u(other)));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return m.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return m.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return m.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return m.all(predicate);
    }

    @Override
    public boolean equals(Object o) {
        // A wrapper never equals the bare library modifier it holds, though the two give the same
        // hash code.
        return o instanceof m_2 && m.equals(((m_2) o).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }

    @Override
    public String toString() {
        return m.toString();
    }
}
