// Stand-in: androidx.compose.ui.Modifier under another name the sources use (app.ui.modifier.UiModifier; values are m1.m_2).
package app.ui.modifier;

public interface UiModifier extends m1.p_2 {
}
