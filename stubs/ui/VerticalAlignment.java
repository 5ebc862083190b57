// Stand-in: androidx.compose.ui.Alignment.Vertical under another name the sources use (is-a the real interface).
package ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
