// Stand-in: Modifier.Companion under a name the sources use (modifier.EmptyModifier); the constants are m1.m_2.L.
package modifier;

public interface EmptyModifier extends m1.p_2 {
    m1.m_2 INSTANCE = m1.m_2.L;
}
