// Stand-in: androidx.compose.ui.Alignment.Vertical under another name the sources use (modifiers; is-a the real interface).
package modifiers;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
