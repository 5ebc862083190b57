// Stand-in: androidx.compose.ui.Modifier under another name the sources use (app.ui.modifier.Modifier3; values are m1.m_2).
package app.ui.modifier;

public interface Modifier3 extends m1.p_2 {
}
