// Stand-in: androidx.compose.ui.focus.FocusState under another name the sources use; r1.d0_2 (the focus event view) is-a this.
package focus;

public interface FocusEvent extends FocusState {
}
