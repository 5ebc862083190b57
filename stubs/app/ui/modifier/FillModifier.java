// Stand-in: Modifier.Companion under a name the sources use (app.ui.modifier.FillModifier); INSTANCE is m1.m_2.L.
package app.ui.modifier;

public interface FillModifier extends m1.p_2 {
    m1.m_2 INSTANCE = m1.m_2.L;
}
