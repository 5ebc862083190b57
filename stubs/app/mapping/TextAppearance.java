// Stand-in: androidx.compose.ui.text.TextStyle under another invented name (x2.n0_2, the holder of the real one, is one).
package app.mapping;

public interface TextAppearance extends TextStyle {
}
