// Stand-in: Modifier.Companion under a name the sources use (ui.EmptyModifier); the constants are m1.m_2.L.
package ui;

public interface EmptyModifier extends m1.p_2 {
    m1.m_2 INSTANCE = m1.m_2.L;
}
