// Stand-in: androidx.compose.ui.Modifier under another name the sources use (values are m1.m_2).
package modifier;

public interface Modifier extends m1.p_2 {
}
