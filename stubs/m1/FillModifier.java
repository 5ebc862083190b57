// Stand-in: Modifier.Companion under a name the sources use (m1.FillModifier); the constants are m1.m_2.L.
package m1;

public interface FillModifier extends m1.p_2 {
    m1.m_2 INSTANCE = m1.m_2.L;
    m1.m_2 FillMax = m1.m_2.L;
    m1.m_2 FILL = m1.m_2.L;
}
